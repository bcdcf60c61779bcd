/*
 * Reads the game view's current size in pixels, and the uptime clock in ms that bb_director uses
 * to time its updates.
 */
package com.valnomex.famous15;

import android.os.SystemClock;

class bb_app{
	public static int g_DeviceWidth(){
		return BBAndroidGame.AndroidGame().GetGameView().getWidth();
	}
	public static int g_DeviceHeight(){
		return BBAndroidGame.AndroidGame().GetGameView().getHeight();
	}
	public static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
}
