/*
 * The title scene lays out a stretched background, the play and reset buttons, the colour-mode
 * button and a hidden shade, all sized from the safe area. p_updateColors recolours them for the
 * current mode. Input goes first to an open reset dialog, then to the colour button, then to the
 * buttons and the back key. Play replaces this scene with the level list. Reset builds a fresh
 * dialog whose answer arrives in p_onButtonPressed.
 */
package com.valnomex.famous15;

/**
 * The first scene: play, the colour mode and a reset of the progress. Back closes the game.
 */
class c_TitleScene extends c_Scene implements c_IDialogCallback{
	c_Sprite m_bg=null;
	c_RoundedButton m_playButton=null;
	c_RoundedButton m_resetButton=null;
	c_ColorModeButton m_colorModeButton=null;
	c_ResetDialog m_resetDialog=null;
	c_Shade m_shade=null;
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		// With a 0,0 anchor, the background sits at the scene origin and so covers the whole
		// screen.
		m_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_bg);
		// t_h, 8% of the safe height, is the unit for every control. With a 1000 px safe height,
		// t_h is 80, so the play button is 400 wide unless 70% of the scene width is smaller.
		float t_h=p_safeHeight()*0.08f;
		m_playButton=new c_RoundedButton().m_RoundedButton_new(bb_math.g_Min2(t_h*5.0f,p_width()*0.7f),t_h,c_TextManager.m_play[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_GREEN,bb_std_lang.emptyIntArray,0.2f,false,0.7f);
		m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		p_addChild(m_playButton);
		m_resetButton=new c_RoundedButton().m_RoundedButton_new(bb_math.g_Min2(t_h*3.5f,p_width()*0.5f),t_h*0.7f,c_TextManager.m_reset[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,bb_std_lang.emptyIntArray,0.2f,false,0.7f);
		m_resetButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.65f);
		p_addChild(m_resetButton);
		m_colorModeButton=new c_ColorModeButton().m_ColorModeButton_new();
		m_colorModeButton.p_resizeBy2(t_h/m_colorModeButton.p_height(),true,true);
		// The colour button sits one unit in from the right edge and from the top of the safe
		// area, at one unit high.
		m_colorModeButton.p_setPosition(p_width()-t_h,p_safeTopY()+t_h);
		p_addChild(m_colorModeButton);
		m_shade=new c_Shade().m_Shade_new(true);
		m_shade.p_setSize(p_width(),p_height(),true,true);
		m_shade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// The shade goes in with order 8 and the reset dialog with order 9, so the dialog comes
		// after the shade among the children.
		p_addChild2(m_shade,8);
		m_shade.p_visible2(false);
		p_updateColors();
		return this;
	}
	/**
	 * A rounded button's first child is its background.
	 */
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BG);
			m_playButton.m_children.get(0).p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
			m_resetButton.m_children.get(0).p_setColor2(c_ImageManager.m_COLOR_N_RED);
		}else{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG2);
			m_playButton.m_children.get(0).p_setColor2(c_ImageManager.m_COLOR_MD_GREEN);
			m_resetButton.m_children.get(0).p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
		}
		m_colorModeButton.p_updateColors();
	}
	/**
	 * The dialog is made on each opening, so it takes the current colour mode.
	 */
	public final void p_openResetDialog(){
		// The old dialog is taken out before a new one is made, so the scene never holds two.
		if(m_resetDialog!=null){
			p_removeChild(m_resetDialog);
		}
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_width()*0.85f,p_width()*0.85f,c_TextManager.m_reset[c_Data.m_language],this);
		m_resetDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		p_addChild2(m_resetDialog,9);
		m_resetDialog.p_show(true);
	}
	@Override
	public final boolean p_receiveInput(){
		// While the dialog is visible it gets all input, so nothing behind it reacts to the same
		// touch.
		if(m_resetDialog!=null && m_resetDialog.p_visible()){
			return m_resetDialog.p_receiveInput();
		}
		// The colour button is asked before the touch tests, so a touch it consumes cannot also
		// hit play or reset.
		if(m_colorModeButton.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
				return true;
			}
			if(m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				p_openResetDialog();
				return true;
			}
		}
		// A back key, back joystick button or Android back press ends the activity, but only when
		// no dialog is open and no button took the input.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.finish();
			return true;
		}
		return false;
	}
	/**
	 * Reset erases the progress (0); cancel (1) and a dismissal (-1) keep it.
	 */
	@Override
	public final void p_onButtonPressed(c_Popup t_popup,int t_buttonIndex){
		if(t_buttonIndex==0){
			c_Data.m_eraseData();
		}
	}
	@Override
	public final void p_showShade(boolean t_show){
		// Dialogs call this through the callback interface to show or hide the full-screen shade
		// behind them.
		m_shade.p_show(t_show);
	}
}
