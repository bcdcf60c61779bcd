/*
 * Builds the level list screen once, at construction: a full-screen background, a title band above
 * a carousel, and one tile for each level with its colour and progress. Colours come from the
 * night mode and palette as they stand when the scene is made, so a mode change shows only in a
 * new scene. Taps come back through p_onCarouselTileTap, which finds the level by matching the
 * tapped tile against m_tiles. p_receiveInput checks back first and passes input to the carousel
 * only when back was not pressed.
 */
package com.valnomex.famous15;

/**
 * The levels in a vertical carousel. Tapping an unlocked level plays it; back goes to the title.
 */
class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Carousel m_carousel=null;
	c_Node2d[] m_tiles=new c_Node2d[0];
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		int[] t_bgColor=c_ImageManager.m_COLOR_MD_BG2;
		int[] t_lockedColor=c_ImageManager.m_COLOR_GREY_160;
		if(c_ImageManager.m_isNightMode){
			t_bgColor=c_ImageManager.m_COLOR_N_BG;
			t_lockedColor=c_ImageManager.m_COLOR_GREY_96;
		}
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setColor2(t_bgColor);
		t_bg.p_setSize(p_width(),p_height(),true,true);
		// The default anchor is the centre; anchoring at the top-left lets the default position 0,
		// 0 cover the scene from its corner.
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		// Nothing clips the carousel, so a strip of background over it hides the tiles that
		// scroll up under the title.
		float t_top=p_safeTopY()+p_safeHeight()*0.12f;
		c_Sprite t_strip=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_strip.p_setColor2(t_bgColor);
		t_strip.p_setSize(p_width(),t_top,true,true);
		t_strip.p_setAnchorPoint(0.0f,0.0f);
		// Z 1 keeps the strip and title drawn after the carousel even though the carousel is added
		// later, because p_addChild2 inserts a z-0 child before any z-1 child.
		p_addChild2(t_strip,1);
		c_Label t_title=new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language],bb_.g_boldFont,p_safeHeight()*0.05f/bb_.g_boldFont.p_GetFontHeight(),2,false,false,0.0f,0.0f);
		t_title.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.06f);
		t_title.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		p_addChild2(t_title,1);
		// The carousel fills the space from the bottom of the title band to the bottom of the safe
		// area.
		m_carousel=new c_Carousel().m_Carousel_new(0,this,p_width(),p_safeBottomY()-t_top,true);
		m_carousel.p_setAnchorPoint(0.0f,0.0f);
		m_carousel.p_setPosition(0.0f,t_top);
		p_addChild(m_carousel);
		// Three tiles are taller than the carousel, so the list scrolls.
		float t_tw=p_width();
		// With a 1500-pixel carousel, each tile is 600 pixels tall, and three tiles take 1800.
		float t_th=m_carousel.p_height()*0.4f;
		m_tiles=new c_Node2d[c_Data.m_getLevelCount()];
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			c_Node2d t_tile=new c_Node2d().m_Node2d_new();
			t_tile.p_setSize(t_tw,t_th,true,true);
			boolean t_unlocked=c_Data.m_isLevelUnlocked(t_i);
			int[] t_color=t_lockedColor;
			String t_status=c_TextManager.m_locked[c_Data.m_language];
			if(t_unlocked){
				// Colours repeat by level index: with the 9 day colours, level index 9 gets the
				// first colour again; with the 7 night colours, index 7 does.
				t_color=c_ImageManager.m_PALETTE[t_i % bb_std_lang.length(c_ImageManager.m_PALETTE)];
				// Progress reads as solved words over total words, such as "3/10".
				t_status=String.valueOf(c_Data.m_getDoneCount(t_i))+"/"+String.valueOf(c_Data.m_getWordCount2(t_i));
			}
			// The rectangle covers 85% of the tile and sits at the tile's centre, with a corner
			// radius of 10% of the tile height.
			c_RoundedRectangle t_rect=new c_RoundedRectangle().m_RoundedRectangle_new(t_tw*0.85f,t_th*0.85f,t_th*0.1f,t_color,false);
			t_rect.p_setPosition(t_tw*0.5f,t_th*0.5f);
			t_tile.p_addChild(t_rect);
			c_Label t_name=new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_i+1),bb_.g_boldFont,t_th*0.22f/bb_.g_boldFont.p_GetFontHeight(),2,false,false,0.0f,0.0f);
			t_name.p_setPosition(t_tw*0.5f,t_th*0.38f);
			t_tile.p_addChild(t_name);
			c_Label t_info=new c_Label().m_Label_new(t_status,bb_.g_mediumFont,t_th*0.15f/bb_.g_mediumFont.p_GetFontHeight(),2,false,false,0.0f,0.0f);
			t_info.p_setPosition(t_tw*0.5f,t_th*0.65f);
			t_tile.p_addChild(t_info);
			m_tiles[t_i]=t_tile;
			m_carousel.p_addTile(t_tile);
		}
		return this;
	}
	/**
	 * A level whose words are all solved is played again from the start, as a revisit.
	 */
	public final void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y){
		for(int t_level=0;t_level<bb_std_lang.length(m_tiles);t_level=t_level+1){
			// Tiles are matched by identity, and taps on locked levels are ignored.
			if(m_tiles[t_level]==t_tile && c_Data.m_isLevelUnlocked(t_level)){
				bb_director.g_soundManager.p_playSound(0,-1);
				// A level counts as revisited once its done count reaches its word count.
				boolean t_revisiting=c_Data.m_getDoneCount(t_level)>=c_Data.m_getWordCount2(t_level);
				c_WordScene t_ws=new c_WordScene().m_WordScene_new();
				t_ws.p_initWith(t_level,t_revisiting);
				bb_director.g_replaceScene(t_ws,true,true);
			}
		}
	}
	@Override
	public final boolean p_receiveInput(){
		// Any of the three back inputs returns to the title and takes the input before the
		// carousel sees it.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			return true;
		}
		return m_carousel.p_receiveInput();
	}
}
