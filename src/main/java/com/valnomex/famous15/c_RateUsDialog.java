/*
 * Builds a popup that invites the player to rate. The invitation's suffix depends on
 * g_ratingInvitationMode: mode 0 appends the coin text, and any other mode appends the free text
 * and retitles the header. The popup has two buttons, rate at index 0 and close at index 1. Input
 * goes to the base popup first and then to the buttons.
 */
package com.valnomex.famous15;

class c_RateUsDialog extends c_Popup{
	c_RoundedButton[] m_buttons=new c_RoundedButton[2];
	c_Label m_helpLabel=null;
	public final boolean p_receiveInput(){
		// Short-circuit: the buttons are checked only when the base popup did not handle the
		// input.
		return super.p_receiveInput() || p_receiveButtons(m_buttons);
	}
	public final c_RateUsDialog m_RateUsDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		// The scale sets the medium font's line height to 3.7% of the device height.
		float t_fontScale=(bb_app.g_DeviceHeight()*0.037f)/bb_.g_mediumFont.p_GetFontHeight();
		String t_helpText=c_TextManager.m_rateInvitationStart[c_Data.m_language];
		if(bb_.g_ratingInvitationMode==0){
			t_helpText=t_helpText+c_TextManager.m_rateInvitationWithCoins[c_Data.m_language];
		}else{
			t_helpText=t_helpText+c_TextManager.m_rateInvitationFree[c_Data.m_language];
			m_headerLabel.p_setText(c_TextManager.m_rate[c_Data.m_language]);
		}
		m_helpLabel=new c_Label().m_Label_new(t_helpText,bb_.g_mediumFont,t_fontScale,2,false,false,t_w*0.9f,0.0f);
		m_helpLabel.p_setPosition(0.5f*t_w,0.4f*t_h);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(m_helpLabel);
		// The parallel arrays hold 2 entries each, matching m_buttons. Button centres sit at 69%
		// and 85% of the dialog height.
		float[] t_yCoords=new float[]{0.69f,0.85f};
		String[] t_btnLbls=new String[]{c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_close[c_Data.m_language]};
		int[][] t_colors;
		if(c_ImageManager.m_isNightMode){
			t_colors=new int[][]{c_ImageManager.m_COLOR_N_GREEN,c_ImageManager.m_COLOR_GREY_128};
		}else{
			t_colors=new int[][]{c_ImageManager.m_COLOR_MD_GREEN,c_ImageManager.m_COLOR_GREY_128};
		}
		// Buttons are 6% of the device height tall and five times as wide.
		float t_btnHeight=bb_app.g_DeviceHeight()*0.06f;
		float t_btnWidth=t_btnHeight*5.0f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,t_btnLbls[t_i],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_colors[t_i],bb_std_lang.emptyIntArray,0.2f,false,0.8f);
			m_buttons[t_i].p_setPosition(0.5f*t_w,t_yCoords[t_i]*t_h);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
