package com.valnomex.famous15;

/**
 * Each update a node runs p_doStep, then p_isDone, of each of its actions; dt is in ms.
 */
class c_Action{
	public final c_Action m_Action_new(){
		return this;
	}
	public void p_doStep(c_Node2d t_node,int t_dt){
	}
	public boolean p_isDone(c_Node2d t_node,int t_dt){
		return true;
	}
}
