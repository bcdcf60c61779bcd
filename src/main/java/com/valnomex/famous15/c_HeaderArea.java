/*
 * The constructor builds the strip's background and children once. p_init5 fills them for a level,
 * and p_updateSolvedCount refreshes the count later. Touch input only checks the back button,
 * which plays a sound and leaves the word scene.
 */
package com.valnomex.famous15;

/**
 * The strip above a level: a back button, the level number, the solved count and the coins.
 */
class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_RoundedButton m_backButton=null;
	c_Label m_levelLabel=null;
	c_Label m_solvedLabel=null;
	c_CoinCounter m_coinCounter=null;
	int m_total=0;
	public final c_HeaderArea m_HeaderArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		// The labels take the coin counter's colours: light on a dark strip.
		int[] t_textColor=c_ImageManager.m_COLOR_GREY_224;
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_K4);
			t_textColor=c_ImageManager.m_COLOR_N_BLUEGREY;
		}else{
			t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_K4);
		}
		p_addChild(t_bg);
		// The button is a square of 80% of the strip height, centred 0.6 heights from the left,
		// which leaves a gap of 0.2 heights at its left.
		m_backButton=new c_RoundedButton().m_RoundedButton_new(t_h*0.8f,t_h*0.8f,"<",bb_.g_boldFont,t_textColor,c_ImageManager.m_COLOR_GREY_96,bb_std_lang.emptyIntArray,0.2f,false,0.7f);
		m_backButton.p_setPosition(t_h*0.6f,t_h*0.5f);
		p_addChild(m_backButton);
		// The scale makes text half the strip height: h=120 with a 75 px font gives 60/75 = 0.8.
		float t_scale=t_h*0.5f/bb_.g_boldFont.p_GetFontHeight();
		m_levelLabel=new c_Label().m_Label_new("",bb_.g_boldFont,t_scale,1,false,false,0.0f,0.0f);
		m_levelLabel.p_setAnchorPoint(0.0f,0.5f);
		// The label is left-anchored just past the button, whose right edge is at 1.0 heights, and
		// 0.54 sets the text slightly below the centre.
		m_levelLabel.p_setPosition(t_h*1.3f,t_h*0.54f);
		m_levelLabel.p_setColor2(t_textColor);
		p_addChild(m_levelLabel);
		m_solvedLabel=new c_Label().m_Label_new("",bb_.g_boldFont,t_scale,1,false,false,0.0f,0.0f);
		m_solvedLabel.p_setPosition(t_w*0.6f,t_h*0.54f);
		m_solvedLabel.p_setColor2(t_textColor);
		p_addChild(m_solvedLabel);
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_h*0.7f);
		// Anchored at its right edge, the counter grows to the left.
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(t_w-t_h*0.3f,t_h*0.5f);
		p_addChild(m_coinCounter);
		return this;
	}
	/**
	 * Levels are 0-based; the player sees level 1 first.
	 */
	public final void p_init5(int t_level,int t_solvedCount){
		// The total counts every word of the level, solved or not, and stays the same for later
		// p_updateSolvedCount calls.
		m_total=c_Data.m_getWordCount2(t_level);
		m_levelLabel.p_setText(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1));
		p_updateSolvedCount(t_solvedCount);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
	}
	public final void p_updateSolvedCount(int t_n){
		m_solvedLabel.p_setText(String.valueOf(t_n)+"/"+String.valueOf(m_total));
	}
	public final boolean p_receiveInput(){
		// Only a new touch in this update that lands inside the button counts. The header must sit
		// in a c_WordScene, because bb_std_lang.as returns null for any other scene.
		if(bb_input.g_TouchHit(0)!=0 && m_backButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_std_lang.as(c_WordScene.class,p_scene()).p_exitScene2(true);
			// Returning true tells the caller that the touch was used.
			return true;
		}
		return false;
	}
}
