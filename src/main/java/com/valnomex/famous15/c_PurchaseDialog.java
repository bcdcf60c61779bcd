/*
 * Builds the coin-pack popup once, with one button for each pack, in the night-mode green when
 * night mode is on. Input first goes through the popup's back and outside-touch check, and only
 * when that does nothing are the buttons tested for a touch.
 */
package com.valnomex.famous15;

/**
 * Coin packs. The callback receives the SKU index of the pack touched.
 */
class c_PurchaseDialog extends c_Popup{
	c_RoundedButton[] m_buttons=new c_RoundedButton[0];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		int[] t_color=c_ImageManager.m_COLOR_MD_GREEN;
		if(c_ImageManager.m_isNightMode){
			t_color=c_ImageManager.m_COLOR_N_GREEN;
		}
		m_buttons=new c_RoundedButton[bb_std_lang.length(c_Data.m_SKU_COINS)];
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			String t_lbl=String.valueOf(c_Data.m_SKU_COINS[t_i])+" "+c_TextManager.m_coins[c_Data.m_language];
			m_buttons[t_i]=new c_RoundedButton().m_RoundedButton_new(t_w*0.7f,t_h*0.13f,t_lbl,bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_color,bb_std_lang.emptyIntArray,0.2f,false,0.6f);
			// Packs share the space below the title, top to bottom.
			m_buttons[t_i].p_setPosition(0.5f*t_w,(0.3f+0.6f*((float)t_i+0.5f)/(float)bb_std_lang.length(m_buttons))*t_h);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		return super.p_receiveInput() || p_receiveButtons(m_buttons);
	}
}
