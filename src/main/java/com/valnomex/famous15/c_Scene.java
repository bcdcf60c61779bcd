/*
 * Each scene is sized to the device at construction, and its safe area is recorded as left, top,
 * right and bottom in scene pixels. p_receiveInput is the default for scenes that take no input.
 */
package com.valnomex.famous15;

import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * The root of a tree, sized to the device, with the safe area that the display cutout leaves.
 */
class c_Scene extends c_Node2d{
	c_RectF m_safeArea=(new c_RectF()).m_RectF_new();
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),true,true);
		p_setAnchorPoint(0.0f,0.0f);
		WindowInsets t_insets=BBAndroidGame.AndroidGame().GetGameView().getRootWindowInsets();
		DisplayCutout t_cutout=t_insets==null ? null : t_insets.getDisplayCutout();
		// When there are no window insets, or no cutout, the whole scene is safe; otherwise each
		// inset comes off its own edge, so a 100-pixel top inset on a 2400-pixel screen gives top
		// 100 and a safe height of 2300.
		if(t_cutout==null){
			m_safeArea.p_set(0.0f,0.0f,p_width(),p_height());
		}else{
			m_safeArea.p_set(t_cutout.getSafeInsetLeft(),t_cutout.getSafeInsetTop(),p_width()-t_cutout.getSafeInsetRight(),p_height()-t_cutout.getSafeInsetBottom());
		}
		return this;
	}
	public final float p_safeTopY(){
		return m_safeArea.m_top;
	}
	public final float p_safeBottomY(){
		return m_safeArea.m_bottom;
	}
	public final float p_safeHeight(){
		return m_safeArea.m_bottom-m_safeArea.m_top;
	}
	public boolean p_receiveInput(){
		return false;
	}
}
