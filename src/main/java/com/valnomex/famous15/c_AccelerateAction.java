/*
 * p_doStep integrates the acceleration into the node's own speed and position on each update, and
 * p_isDone ends the action once that speed is zero.
 */
package com.valnomex.famous15;

/**
 * Adds the acceleration to the node's speed each step and moves the node, both held within their
 * bounds; done, with the callback, once the speed is 0 on both axes.
 */
class c_AccelerateAction extends c_Action{
	float m_ax=.0f;
	float m_ay=.0f;
	/**
	 * Both bound arrays are ordered minX, minY, maxX, maxY, and the defaults are wide enough to
	 * act as no limit.
	 */
	float[] m_speedBounds=new float[]{-2000000.0f,-2000000.0f,2000000.0f,2000000.0f};
	float[] m_positionBounds=new float[]{-2000000.0f,-2000000.0f,2000000.0f,2000000.0f};
	c_IActionCallback m_callback=null;
	public final c_AccelerateAction m_AccelerateAction_new(float t_ax,float t_ay,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init3(t_ax,t_ay);
		m_callback=t_callback;
		return this;
	}
	public final void p_init3(float t_ax,float t_ay){
		m_ax=t_ax;
		m_ay=t_ay;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_speedBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_positionBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		// With ax=-500, speed.x=100 and dt=16 ms, s is 0.016, the speed becomes 92 and the node
		// moves 92*0.016 = 1.472 px.
		float t_s=(float)t_dt/1000.0f;
		t_node.m_speed.m_x=bb_math.g_Clamp2(t_node.m_speed.m_x+m_ax*t_s,m_speedBounds[0],m_speedBounds[2]);
		t_node.m_speed.m_y=bb_math.g_Clamp2(t_node.m_speed.m_y+m_ay*t_s,m_speedBounds[1],m_speedBounds[3]);
		float t_x=bb_math.g_Clamp2(t_node.p_x()+t_node.m_speed.m_x*t_s,m_positionBounds[0],m_positionBounds[2]);
		float t_y=bb_math.g_Clamp2(t_node.p_y()+t_node.m_speed.m_y*t_s,m_positionBounds[1],m_positionBounds[3]);
		t_node.p_setPosition(t_x,t_y);
	}
	/**
	 * A speed bound of 0 lets the clamp land on exactly 0, so ax=-500 with a max X speed of 0
	 * brings the node to rest. The callback runs on the same call that reports done.
	 */
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(t_node.m_speed.m_x==0.0f && t_node.m_speed.m_y==0.0f){
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
