/*
 * A mutable pair of coordinates, as p_toScene returns.
 */
package com.valnomex.famous15;

class c_Point{
	float m_x=.0f;
	float m_y=.0f;
	public final c_Point m_Point_new(){
		return this;
	}
}
