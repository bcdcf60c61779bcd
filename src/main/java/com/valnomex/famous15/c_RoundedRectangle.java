/*
 * Draws a rounded rectangle from two crossed stretched tiles plus circle sprites at the corners.
 * p_setColor2 tints them all as one.
 */
package com.valnomex.famous15;

class c_RoundedRectangle extends c_Node2d{
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	public final void p_setColor2(int[] t_color){
		for(int t_i=0;t_i<bb_std_lang.length(m_bg);t_i=t_i+1){
			m_bg[t_i].p_setColor2(t_color);
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_circles);t_i=t_i+1){
			m_circles[t_i].p_setColor2(t_color);
		}
	}
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_cornerRadius,int[] t_color,boolean t_topRoundCorners){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg[0]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// This strip is narrower by one radius on each side. The other is shorter, so together
		// they leave only the corner squares for the circles.
		m_bg[0].p_setSize(t_w-2.0f*t_cornerRadius,t_h,true,true);
		m_bg[0].p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_bg[0]);
		m_bg[1]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// With top-only rounding, the second tile runs from one radius down to the bottom, so the
		// bottom corners stay square.
		if(t_topRoundCorners){
			m_bg[1].p_setSize(t_w,t_h-t_cornerRadius,true,true);
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(t_w*0.5f,t_h);
		}else{
			m_bg[1].p_setSize(t_w,t_h-2.0f*t_cornerRadius,true,true);
			m_bg[1].p_setPosition(t_w*0.5f,t_h*0.5f);
		}
		p_addChild(m_bg[1]);
		if(t_topRoundCorners){
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// The order is top-left, top-right, bottom-right, bottom-left, so a two-circle array uses
		// only the top pair.
		float[] t_xCoords=new float[]{t_cornerRadius,t_w-t_cornerRadius,t_w-t_cornerRadius,t_cornerRadius};
		float[] t_yCoords=new float[]{t_cornerRadius,t_cornerRadius,t_h-t_cornerRadius,t_h-t_cornerRadius};
		for(int t_i=0;t_i<bb_std_lang.length(m_circles);t_i=t_i+1){
			m_circles[t_i]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
			m_circles[t_i].p_setSize(2.0f*t_cornerRadius,2.0f*t_cornerRadius,true,true);
			m_circles[t_i].p_setPosition(t_xCoords[t_i],t_yCoords[t_i]);
			p_addChild(m_circles[t_i]);
		}
		p_setColor2(t_color);
		return this;
	}
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
