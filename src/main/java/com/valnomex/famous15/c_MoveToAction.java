/*
 * Each update, c_Node2d.p_update calls p_doStep and then p_isDone, so the node moves one step per
 * frame and the callback fires in the frame it arrives.
 */
package com.valnomex.famous15;

/**
 * Moves a node straight to a point at a speed in pixels a second.
 */
class c_MoveToAction extends c_Action{
	float m_x=.0f;
	float m_y=.0f;
	float m_speed=.0f;
	c_IActionCallback m_callback=null;
	public final c_MoveToAction m_MoveToAction_new(c_Node2d t_node,float t_x,float t_y,float t_speed,c_IActionCallback t_callback){
		super.m_Action_new();
		m_x=t_x;
		m_y=t_y;
		m_speed=t_speed;
		m_callback=t_callback;
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		float t_dx=m_x-t_node.p_x();
		float t_dy=m_y-t_node.p_y();
		float t_dist=(float)Math.hypot(t_dx,t_dy);
		// The step length is the speed times the elapsed milliseconds: at 300 pixels a second and
		// 16 ms, the step is 4.8 pixels.
		float t_step=m_speed*(float)t_dt/1000.0f;
		// The last step snaps the node exactly onto the target, so the exact equality test in
		// p_isDone can pass; a distance of 0 also lands here, so there is no division by zero.
		if(t_step>=t_dist){
			t_node.p_setPosition(m_x,m_y);
		}else{
			t_node.p_setPosition(t_node.p_x()+t_dx*t_step/t_dist,t_node.p_y()+t_dy*t_step/t_dist);
		}
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(t_node.p_x()==m_x && t_node.p_y()==m_y){
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
