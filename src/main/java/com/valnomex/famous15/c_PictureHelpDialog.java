package com.valnomex.famous15;

/**
 * Help for coins. The callback receives 0 for a syllable, 1 for a whole word and 2 for a shuffle.
 * A button the coins do not cover is grey but still reports, so the scene can offer coins.
 */
class c_PictureHelpDialog extends c_Popup{
	c_RoundedButton[] m_buttons=new c_RoundedButton[3];
	int[] m_costs=new int[]{0,0,0};
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		p_updateButtonStatus();
		return this;
	}
	public final void p_setItemCosts(int[] t_costs){
		m_costs=t_costs;
		p_updateButtonStatus();
	}
	/**
	 * The buttons are rebuilt, since a button's label is scaled to its text when it is made.
	 */
	public final void p_updateButtonStatus(){
		String[] t_names=new String[]{c_TextManager.m_syllable[c_Data.m_language],c_TextManager.m_word[c_Data.m_language],c_TextManager.m_shuffle[c_Data.m_language]};
		int[] t_color=c_ImageManager.m_COLOR_MD_GREEN;
		if(c_ImageManager.m_isNightMode){
			t_color=c_ImageManager.m_COLOR_N_GREEN;
		}
		float t_btnHeight=p_height()*0.13f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			if(m_buttons[t_i]!=null){
				p_removeChild(m_buttons[t_i]);
			}
			String t_lbl=t_names[t_i];
			if(m_costs[t_i]>0){
				t_lbl+=": "+String.valueOf(m_costs[t_i])+" "+c_TextManager.m_coins[c_Data.m_language];
			}
			int[] t_bg=t_color;
			if(m_costs[t_i]>c_Data.m_getCoinCount()){
				t_bg=c_ImageManager.m_COLOR_GREY_160;
			}
			m_buttons[t_i]=new c_RoundedButton().m_RoundedButton_new(p_width()*0.85f,t_btnHeight,t_lbl,bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_bg,bb_std_lang.emptyIntArray,0.2f,false,0.6f);
			m_buttons[t_i].p_setPosition(0.5f*p_width(),(0.35f+0.22f*(float)t_i)*p_height());
			p_addChild(m_buttons[t_i]);
		}
	}
	public final boolean p_receiveInput(){
		return super.p_receiveInput() || p_receiveButtons(m_buttons);
	}
}
