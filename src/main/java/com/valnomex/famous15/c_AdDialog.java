/*
 * Builds a popup with a wrapped text label and two stacked buttons, Get it in green (night green
 * in night mode) and Later in grey.
 */
package com.valnomex.famous15;

/**
 * A house ad. The callback receives index 0 for Get it and 1 for Later.
 */
class c_AdDialog extends c_Popup{
	c_RoundedButton[] m_buttons=new c_RoundedButton[2];
	public final c_AdDialog m_AdDialog_new(float t_w,float t_h,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		// The medium font is scaled so that a line is 6% of the dialog height: h=500 with a 75 px
		// font gives 30/75 = 0.4.
		float t_fontScale=(t_h*0.06f)/bb_.g_mediumFont.p_GetFontHeight();
		c_Label t_textLabel=new c_Label().m_Label_new(t_text,bb_.g_mediumFont,t_fontScale,2,false,false,t_w*0.9f,0.0f);
		t_textLabel.p_setPosition(0.5f*t_w,0.4f*t_h);
		t_textLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(t_textLabel);
		float[] t_yCoords=new float[]{0.69f,0.85f};
		String[] t_btnLbls=new String[]{c_TextManager.m_getIt[c_Data.m_language],c_TextManager.m_later[c_Data.m_language]};
		int[] t_color=c_ImageManager.m_COLOR_MD_GREEN;
		if(c_ImageManager.m_isNightMode){
			t_color=c_ImageManager.m_COLOR_N_GREEN;
		}
		int[][] t_colors=new int[][]{t_color,c_ImageManager.m_COLOR_GREY_128};
		float t_btnHeight=t_h*0.12f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			// Each button is 12% of the dialog height and five times as wide as it is tall. The
			// index picks its label, its colour and its y position (69% or 85% of the height).
			m_buttons[t_i]=new c_RoundedButton().m_RoundedButton_new(t_btnHeight*5.0f,t_btnHeight,t_btnLbls[t_i],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_colors[t_i],bb_std_lang.emptyIntArray,0.2f,false,0.8f);
			m_buttons[t_i].p_setPosition(0.5f*t_w,t_yCoords[t_i]*t_h);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// The popup's own input handling wins, and the buttons are checked only when it returns
		// false.
		return super.p_receiveInput() || p_receiveButtons(m_buttons);
	}
}
