package com.valnomex.famous15;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The activity's preferences. Puts go to one editor and are stored by p_commit; gets read what
 * was last committed.
 */
class c_SharedPreferences{
	SharedPreferences m_prefs=null;
	SharedPreferences.Editor m_editor=null;
	public final c_SharedPreferences m_SharedPreferences_new(){
		m_prefs=BBAndroidGame.AndroidGame().GetActivity().getPreferences(Context.MODE_PRIVATE);
		m_editor=m_prefs.edit();
		return this;
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		m_editor.putBoolean(t_key,t_value);
	}
	public final void p_AddPrim2(String t_key,int t_value){
		m_editor.putInt(t_key,t_value);
	}
	public final void p_AddPrim3(String t_key,long t_value){
		m_editor.putLong(t_key,t_value);
	}
	public final boolean p_GetBool(String t_key,boolean t_default){
		return m_prefs.getBoolean(t_key,t_default);
	}
	public final int p_GetInt(String t_key,int t_default){
		return m_prefs.getInt(t_key,t_default);
	}
	public final long p_GetLong(String t_key,long t_default){
		return m_prefs.getLong(t_key,t_default);
	}
	/**
	 * Removes every committed key that starts with t_prefix (p_commit stores the removal).
	 */
	public final void p_Clear(String t_prefix){
		for(String t_key:m_prefs.getAll().keySet()){
			if(t_key.startsWith(t_prefix)){
				m_editor.remove(t_key);
			}
		}
	}
	public final void p_commit(){
		m_editor.commit();
	}
}
