/*
 * Builds a popup warning that progress will be erased, with reset at index 0 and cancel at index
 * 1. Colours follow night mode, and sizes come from the dialog height.
 */
package com.valnomex.famous15;

class c_ResetDialog extends c_Popup{
	c_RoundedButton[] m_buttons=new c_RoundedButton[2];
	public final c_ResetDialog m_ResetDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		// The scale makes the medium font's height 10% of the dialog height.
		float t_fontScale=(t_h*0.1f)/bb_.g_mediumFont.p_GetFontHeight();
		c_Label t_helpLabel=new c_Label().m_Label_new(c_TextManager.m_eraseWarning[c_Data.m_language],bb_.g_mediumFont,t_fontScale,2,false,false,t_w*0.9f,0.0f);
		t_helpLabel.p_setPosition(0.5f*t_w,0.35f*t_h);
		t_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(t_helpLabel);
		// Example: h = 400 gives buttons 52 tall and 260 wide.
		float t_btnHeight=t_h*0.13f;
		float t_btnWidth=t_btnHeight*5.0f;
		if(c_ImageManager.m_isNightMode){
			m_buttons[0]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_reset[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_RED,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
			m_buttons[1]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_cancel[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_GREEN,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		}else{
			m_buttons[0]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_reset[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
			m_buttons[1]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_cancel[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_GREEN,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		}
		// Button centres sit at 62% and 82% of the dialog height.
		m_buttons[0].p_setPosition(0.5f*t_w,0.62f*t_h);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_setPosition(0.5f*t_w,0.82f*t_h);
		p_addChild(m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		// The buttons see input only when the base popup did not handle it.
		return super.p_receiveInput() || p_receiveButtons(m_buttons);
	}
}
