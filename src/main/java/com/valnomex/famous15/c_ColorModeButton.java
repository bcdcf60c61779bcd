/*
 * A sprite button that switches night mode on tap, persists the choice, and shows the icon of the
 * mode a tap would switch to. It then asks the title scene to recolour and moves the tile colour
 * index back into range if the new palette is shorter.
 */
package com.valnomex.famous15;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver{
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		}else{
			p_setColor2(c_ImageManager.m_COLOR_MD_K4);
		}
	}
	public final void p_changeImage(){
		if(c_ImageManager.m_isNightMode){
			p_setImage(c_ImageManager.m_getCached("mode_day.png",1),true,true);
		}else{
			p_setImage(c_ImageManager.m_getCached("mode_night.png",1),true,true);
		}
	}
	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	/**
	 * Keeps the current height across the image swap by rescaling by old height over new height.
	 */
	public final void p_setModeImage(){
		float t_h=p_height();
		p_changeImage();
		p_resizeBy2(t_h/p_height(),true,true);
	}
	public final boolean p_receiveInput(){
		if(p_visible()){
			if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
				bb_director.g_sharedPreferences.p_AddPrim("nightMode",c_ImageManager.m_isNightMode);
				bb_director.g_sharedPreferences.p_commit();
				p_setModeImage();
				// The button's scene must be a c_TitleScene.
				bb_std_lang.as(c_TitleScene.class,p_scene()).p_updateColors();
				// After the switch the palette may be shorter than the stored tile colour index,
				// so the index is changed.
				if(c_Tile.m_colorIndex>=bb_std_lang.length(c_ImageManager.m_PALETTE)){
					c_Tile.m_changeColorIndex();
				}
				return true;
			}
		}
		return false;
	}
}
