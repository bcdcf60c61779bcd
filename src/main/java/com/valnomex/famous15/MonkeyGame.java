package com.valnomex.famous15;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The activity that the manifest launches: it holds the game and its view, and keeps the system
 * back as a flag for the game to read (the activity does not close on it).
 */
public class MonkeyGame extends Activity{
	BBAndroidGame m_game=null;
	boolean m_backPressed=false;
	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		bb_director.g_activity=this;
		m_game=new BBAndroidGame(this);
		setContentView(m_game.GetGameView());
	}
	@Override
	protected void onResume(){
		super.onResume();
		m_game.m_audio.Resume();
		m_game.GetGameView().post(m_game.GetGameView());
	}
	@Override
	protected void onPause(){
		super.onPause();
		m_game.m_audio.Suspend();
		m_game.GetGameView().removeCallbacks(m_game.GetGameView());
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		m_game.m_audio.OnDestroy();
	}
	@Override
	public void onBackPressed(){
		m_backPressed=true;
	}
	@Override
	public boolean onKeyDown(int t_keyCode,KeyEvent t_event){
		return bb_input.g_onKey(t_keyCode) || super.onKeyDown(t_keyCode,t_event);
	}
	public final boolean p_isBackPressed(boolean t_reset){
		return m_backPressed;
	}
	public final void p_setBackPressed(boolean t_pressed){
		m_backPressed=t_pressed;
	}
}
