/*
 * A message popup built on c_Popup. The constructor adds a grey message label under the header.
 * p_setMsg lets the same popup be reused with new texts. Input goes to the base popup first, and
 * only then is a touch taken as closing it.
 */
package com.valnomex.famous15;

/**
 * A popup with a message; a touch closes it and reports button 0.
 */
class c_TextPopup extends c_Popup{
	c_Label m_msgLabel=null;
	public final c_TextPopup m_TextPopup_new(float t_w,float t_h,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textHeightPct){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		// The label's scale is the device height times t_textHeightPct, divided by the font
		// height, so the text is that fraction of the screen tall: with a 1280 px screen, 0.04 and
		// a 64 px font, the scale is 0.8 and the text is about 51 px. Lines wrap at 90% of the
		// popup width.
		m_msgLabel=(new c_Label()).m_Label_new(t_msg,bb_.g_mediumFont,bb_app.g_DeviceHeight()*t_textHeightPct/bb_.g_mediumFont.p_GetFontHeight(),2,false,false,t_w*0.9f,0.0f);
		m_msgLabel.p_setPosition(t_w*0.5f,t_h*0.55f);
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(m_msgLabel);
		return this;
	}
	public final void p_setMsg(String t_title,String t_msg){
		m_headerLabel.p_setText(t_title);
		m_msgLabel.p_setText(t_msg);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// The popup is hidden before the callback runs, so a callback that shows it again is
			// not undone.
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,0);
			}
			return true;
		}
		return false;
	}
}
