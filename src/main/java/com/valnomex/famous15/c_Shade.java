/*
 * Draws black at alpha 0.6 over its rectangle; its size starts at 0, so the owner must set it.
 */
package com.valnomex.famous15;

/**
 * A translucent dark cover.
 */
class c_Shade extends c_Node2d{
	public final c_Shade m_Shade_new(boolean t_b){
		super.m_Node2d_new();
		p_setColor2(c_ImageManager.m_COLOR_BLACK);
		m_alpha=0.6f;
		return this;
	}
	public final void p_show(boolean t_show){
		p_visible2(t_show);
	}
	public void p_draw(){
		bb_graphics.g_DrawRect(m_w,m_h,m_color,m_alpha);
	}
}
