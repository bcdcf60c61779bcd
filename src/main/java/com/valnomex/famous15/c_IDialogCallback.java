/*
 * Popups report the pressed button index, -1 on dismissal, and toggle the shade.
 */
package com.valnomex.famous15;

interface c_IDialogCallback{
	public void p_onButtonPressed(c_Popup t_popup,int t_buttonIndex);
	public void p_showShade(boolean t_show);
}
