/*
 * Animates a node's size from its size at init to t_scale times that size over t_duration ms
 * through a tween. p_doStep advances time and resizes the node. p_isDone snaps to the exact final
 * scale once time is up and calls the callback.
 */
package com.valnomex.famous15;

class c_ScaleAction extends c_Action{
	float m__startWidth=.0f;
	float m__startHeight=.0f;
	float m__finalScale=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	public final void p_init2(c_Node2d t_node,float t_scale,int t_duration,c_IActionCallback t_callback,int t_tween){
		// The base size is captured once, so each scale is relative to it and does not compound.
		m__startWidth=t_node.p_width();
		m__startHeight=t_node.p_height();
		m__finalScale=t_scale;
		m__timeMs=t_duration;
		m__callbackReceiver=t_callback;
		m__tween=t_tween;
		m__elapsedTime=0;
	}
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_node,float t_scale,int t_duration,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new();
		p_init2(t_node,t_scale,t_duration,t_callback,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_setScale(c_Node2d t_node,float t_scale){
		t_node.p_setSize(m__startWidth*t_scale,m__startHeight*t_scale,true,true);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			p_setScale(t_node,m__finalScale);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		// The tween starts at 1.0 and changes by finalScale - 1. Example: a final scale of 0.5
		// gives a change of -0.5.
		float t_scale=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScale-1.0f,m__timeMs);
		// The scale is clamped to 0.001, so the node never gets a zero or negative size.
		if(t_scale<=0.0f){
			t_scale=0.001f;
		}
		p_setScale(t_node,t_scale);
	}
}
