/*
 * A typed list of c_Node2d with add, get by index and size. Get throws on an index out of range.
 */
package com.valnomex.famous15;

import java.util.ArrayList;

/**
 * A list of nodes.
 */
class c_ArrayList5{
	ArrayList<c_Node2d> m_items=new ArrayList<c_Node2d>();
	public final c_ArrayList5 m_ArrayList_new(){
		return this;
	}
	public final void p_Add3(c_Node2d t_n){
		m_items.add(t_n);
	}
	public final c_Node2d p_Get2(int t_i){
		return m_items.get(t_i);
	}
	public final int p_Size(){
		return m_items.size();
	}
}
