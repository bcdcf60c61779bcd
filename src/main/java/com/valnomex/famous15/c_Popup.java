package com.valnomex.famous15;

/**
 * A dialog with a title. Back, or a touch outside it, hides it and reports button -1.
 */
class c_Popup extends c_Node2d implements c_IUserInputReceiver{
	c_Label m_headerLabel=null;
	c_IDialogCallback m_callback=null;
	public final c_Popup m_Popup_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_callback=t_callback;
		c_RoundedRectangle t_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w,t_h,t_w*0.05f,c_ImageManager.m_COLOR_WHITE,false);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		m_headerLabel=(new c_Label()).m_Label_new(t_title,bb_.g_boldFont,t_h*0.08f/bb_.g_boldFont.p_GetFontHeight(),2,false,false,t_w*0.9f,0.0f);
		m_headerLabel.p_setPosition(t_w*0.5f,t_h*0.1f);
		m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_headerLabel);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean t_show){
		p_visible2(t_show);
		if(m_callback!=null){
			m_callback.p_showShade(t_show);
		}
	}
	public boolean p_receiveInput(){
		boolean t_back=bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false);
		if(t_back || (bb_input.g_TouchHit(0)!=0 && !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))){
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,-1);
			}
			return true;
		}
		return false;
	}
	/**
	 * A touch on a button plays the click, hides the popup, then reports the button's index, so the
	 * callback sees the popup already closed.
	 */
	public final boolean p_receiveButtons(c_RoundedButton[] t_buttons){
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(t_buttons);t_i=t_i+1){
				if(t_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
