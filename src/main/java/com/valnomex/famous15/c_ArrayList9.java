/*
 * Holds the clues that c_Data.m_getAllWordsForLevel builds for a level, in the order of the
 * records.
 */
package com.valnomex.famous15;

import java.util.ArrayList;

/**
 * A list of clues.
 */
class c_ArrayList9{
	ArrayList<c_WordData> m_items=new ArrayList<c_WordData>();
	public final c_ArrayList9 m_ArrayList_new(){
		return this;
	}
	public final void p_Add7(c_WordData t_w){
		m_items.add(t_w);
	}
	public final c_WordData p_Get2(int t_i){
		return m_items.get(t_i);
	}
	public final int p_Size(){
		return m_items.size();
	}
	/**
	 * Both calls throw on an empty list, and RemoveFirst shifts the remaining clues down by one.
	 */
	public final c_WordData p_GetFirst(){
		return m_items.get(0);
	}
	public final c_WordData p_RemoveFirst(){
		return m_items.remove(0);
	}
}
