/*
 * Wraps a list of c_StringObject so strings can be added, read, and removed by index or by value.
 * p_AddAll adds the other list's objects themselves.
 */
package com.valnomex.famous15;

import java.util.ArrayList;

class c_StringArrayList{
	ArrayList<c_StringObject> m_items=new ArrayList<c_StringObject>();
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_Add(c_StringObject t_o){
		m_items.add(t_o);
	}
	public final void p_AddAll(c_StringArrayList t_other){
		m_items.addAll(t_other.m_items);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final String p_GetString(int t_i){
		return m_items.get(t_i).m_value;
	}
	/**
	 * Returns the removed string; the later entries move down by one.
	 */
	public final String p_RemoveAt(int t_i){
		return m_items.remove(t_i).m_value;
	}
	/**
	 * Removes the first entry equal to the string; false when there is none.
	 */
	public final boolean p_RemoveString(String t_s){
		// Matching is exact and case-sensitive.
		for(int t_i=0;t_i<m_items.size();t_i=t_i+1){
			if(m_items.get(t_i).m_value.compareTo(t_s)==0){
				m_items.remove(t_i);
				return true;
			}
		}
		return false;
	}
}
