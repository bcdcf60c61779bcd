package com.valnomex.famous15;

/**
 * An image stretched to the node's size and tinted with its colour.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setImage(c_Image t_image,boolean t_resizeToImage,boolean t_b){
		m_image=t_image;
		p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),true,true);
	}
	public void p_draw(){
		bb_graphics.g_DrawImageRect(m_image,0.0f,0.0f,m_w,m_h,m_color,m_alpha);
	}
}
