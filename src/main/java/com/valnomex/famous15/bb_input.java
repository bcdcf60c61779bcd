/*
 * Records touch and key events from the view and the activity in static fields, which scenes read
 * during g_update. bb_director clears the hit counts after each update, so each hit is seen by one
 * update only.
 */
package com.valnomex.famous15;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * One touch, the Escape key and a gamepad's select button. Hits count from one update to the
 * next.
 */
class bb_input{
	static boolean g_touchDown=false;
	static float g_touchX=.0f;
	static float g_touchY=.0f;
	static int g_touchHits=0;
	static int g_escapeHits=0;
	static int g_selectHits=0;
	/**
	 * The index, key and button arguments are ignored, because there is one touch point and one
	 * counter of each kind.
	 */
	public static int g_TouchHit(int t_index){
		return g_touchHits;
	}
	public static int g_TouchDown(int t_index){
		return g_touchDown ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g_touchX;
	}
	public static float g_TouchY(int t_index){
		return g_touchY;
	}
	public static int g_KeyHit(int t_key){
		return g_escapeHits;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return g_selectHits;
	}
	static void g_onTouch(int t_action,float t_x,float t_y){
		g_touchX=t_x;
		g_touchY=t_y;
		// Only ACTION_DOWN counts a hit, while moves just update the position, so TouchX and
		// TouchY follow a drag.
		if(t_action==MotionEvent.ACTION_DOWN){
			g_touchDown=true;
			g_touchHits+=1;
		}else{
			if(t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL){
				g_touchDown=false;
			}
		}
	}
	static boolean g_onKey(int t_keyCode){
		if(t_keyCode==KeyEvent.KEYCODE_ESCAPE){
			g_escapeHits+=1;
			// Returning true makes MonkeyGame.onKeyDown skip the activity's default handling of
			// the key.
			return true;
		}
		if(t_keyCode==KeyEvent.KEYCODE_BUTTON_SELECT){
			g_selectHits+=1;
			return true;
		}
		return false;
	}
	static void g_clearHits(){
		g_touchHits=0;
		g_escapeHits=0;
		g_selectHits=0;
	}
}
