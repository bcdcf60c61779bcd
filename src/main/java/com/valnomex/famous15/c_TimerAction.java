/*
 * A one-shot timer fires from p_isDone, which then reports the action finished; a repeating timer
 * fires from p_doStep and never reports done.
 */
package com.valnomex.famous15;

/**
 * Calls back after the time; repeating, every time it passes, else once and done.
 */
class c_TimerAction extends c_Action{
	int m_timeMs=0;
	int m_elapsed=0;
	c_IActionCallback m_callback=null;
	boolean m_repeat=false;
	public final c_TimerAction m_TimerAction_new(int t_timeMs,int t_i,c_IActionCallback t_callback,boolean t_repeat){
		super.m_Action_new();
		m_timeMs=t_timeMs;
		m_callback=t_callback;
		m_repeat=t_repeat;
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m_elapsed+=t_dt;
		if(m_repeat && m_elapsed>=m_timeMs){
			// The period is subtracted rather than the count zeroed, so overshoot carries over: a
			// 2000 ms timer stepped to 2016 ms keeps 16 ms toward the next period.
			m_elapsed-=m_timeMs;
			m_callback.p_onActionComplete(this,t_node);
		}
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(!m_repeat && m_elapsed>=m_timeMs){
			m_callback.p_onActionComplete(this,t_node);
			return true;
		}
		return false;
	}
}
