/*
 * Holds a rectangle as four edge coordinates.
 */
package com.valnomex.famous15;

class c_RectF{
	float m_left=.0f;
	float m_top=.0f;
	float m_right=.0f;
	float m_bottom=.0f;
	/**
	 * Always returns 0.
	 */
	public final int p_set(float t_l,float t_t,float t_r,float t_b){
		m_left=t_l;
		m_top=t_t;
		m_right=t_r;
		m_bottom=t_b;
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_l,float t_t,float t_r,float t_b){
		p_set(t_l,t_t,t_r,t_b);
		return this;
	}
	public final c_RectF m_RectF_new(){
		return this;
	}
}
