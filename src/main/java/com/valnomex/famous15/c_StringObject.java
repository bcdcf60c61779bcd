/*
 * Boxes a string so it can be held in a c_StringArrayList.
 */
package com.valnomex.famous15;

class c_StringObject{
	String m_value="";
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
}
