/*
 * Shows a square clue tile with a text clue or a photo for a word, plus a strip that reveals
 * letters. The tile can zoom from its tile container to the centre of the scene and back.
 * p_initWith2 binds word data and chooses what to show, and p_setLocked greys the tile and shows a
 * checkmark. p_changeState is polled for input and moves m_state from 0 to 2 on a tap, or from 1
 * to 3 on a tap or back input. The move action reports back to p_onActionComplete, which sets
 * state 1 or 0 and reparents the tile. The tile shares the word block area's m_zoomedInClueTile
 * and the scene's picShade with c_WordScene.
 */
package com.valnomex.famous15;

class c_ClueTile extends c_Node2d implements c_IActionCallback{
	/**
	 * Rest side length; zooming out scales the tile back to this height.
	 */
	float m_stdSize=.0f;
	c_Sprite m_bg=null;
	c_Sprite m_wordBg=null;
	c_WordLine m_wordLine=null;
	c_Label m_clueLabel=null;
	c_Sprite m_checkmark=null;
	boolean m_isLocked=false;
	c_Sprite m_photo=null;
	// 0 = in place, 2 = zooming in, 1 = zoomed in, 3 = zooming out
	int m_state=0;
	/**
	 * Scene position of the tile centre before zooming, used as the target of the return move;
	 * m_stdPositionLocal restores the position inside the container.
	 */
	c_Point m_stdPositionScene=(new c_Point()).m_Point_new();
	c_Point m_stdPositionLocal=(new c_Point()).m_Point_new();
	c_WordData m_wordData=null;
	/**
	 * Unlocking only hides the checkmark; the label, photo and colour come back through
	 * p_initWith2.
	 */
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
		m_checkmark.p_visible2(m_isLocked);
		if(m_isLocked){
			m_clueLabel.p_visible2(false);
			if(this.m_photo!=null){
				this.m_photo.p_visible2(false);
			}
			this.m_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
	}
	/**
	 * Draw order: a 4% larger shadow at -1, background at 0, photo at 1, word strip at 2. The tile
	 * starts locked.
	 */
	public final c_ClueTile m_ClueTile_new(float t_clueTileSize,int t_wordPosition){
		super.m_Node2d_new();
		p_setSize(t_clueTileSize,t_clueTileSize,true,true);
		m_stdSize=t_clueTileSize;
		c_Sprite t_shadow=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_shadow.p_setSize(p_width()*1.04f,p_height()*1.04f,true,true);
		t_shadow.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(t_shadow,-1);
		this.m_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		this.m_bg.p_setSize(p_width(),p_height(),true,true);
		this.m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(this.m_bg,0);
		this.m_wordBg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		this.m_wordBg.p_setSize(t_clueTileSize,t_clueTileSize*0.2f,true,true);
		this.m_wordBg.p_setAlpha(0.5f,true);
		// t_wordPosition serves as both the anchor y and the offset, e.g. 1 puts the strip's
		// bottom edge at y equal to the tile size and 0 pins it to the top.
		this.m_wordBg.p_setAnchorPoint(0.5f,(float)(t_wordPosition));
		this.m_wordBg.p_setPosition(p_width()*0.5f,t_clueTileSize*(float)(t_wordPosition));
		this.m_wordBg.p_visible2(false);
		p_addChild2(this.m_wordBg,2);
		m_wordLine=(new c_WordLine()).m_WordLine_new(this.m_wordBg.p_width()*0.96f,this.m_wordBg.p_height()*0.9f);
		m_wordLine.p_setPosition(this.m_wordBg.p_width()*0.5f,this.m_wordBg.p_height()*0.5f);
		this.m_wordBg.p_addChild(m_wordLine);
		// The scale makes text 15% of the tile high, wrapped within 95% of its width.
		m_clueLabel=(new c_Label()).m_Label_new(c_TextManager.m_whatCommon[c_Data.m_language],bb_.g_mediumFont,t_clueTileSize*0.15f/bb_.g_mediumFont.p_GetFontHeight(),2,false,false,t_clueTileSize*0.95f,0.0f);
		m_clueLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_clueLabel);
		m_clueLabel.p_visible2(false);
		m_checkmark=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("checkbox.png",1));
		m_checkmark.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		m_checkmark.p_resizeBy2(p_height()*0.35f/m_checkmark.p_height(),true,true);
		m_checkmark.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_checkmark);
		p_setLocked(true);
		return this;
	}
	public final c_ClueTile m_ClueTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_changeState(){
		if(m_state==1){
			// While zoomed in, a tap on the tile, key 27, joystick button 6 or back starts the
			// zoom-out. Move speed is distance/0.25, so the move lasts 0.25 s, like the 250 ms
			// scale. Only the move passes this tile as callback, so completion is handled once.
			if((bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) || bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
				m_state=3;
				p_addAction((new c_ScaleAction()).m_ScaleAction_new(this,m_stdSize/p_height(),250,null,22));
				p_addAction((new c_MoveToAction()).m_MoveToAction_new(this,m_stdPositionScene.m_x,m_stdPositionScene.m_y,bb_utilities.g_distanceBetween(m_stdPositionScene.m_x,m_stdPositionScene.m_y,p_x(),p_y())/0.25f,this));
				bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade.p_show(false);
			}
		}else{
			// States 2 and 3 ignore input until their animation completes.
			if(m_state==0){
				if(bb_input.g_TouchHit(0)!=0 && (p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))){
					m_state=2;
					m_stdPositionLocal.m_x=p_x();
					m_stdPositionLocal.m_y=p_y();
					c_WordBlockArea t_wordBlockArea=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordBlockArea;
					t_wordBlockArea.m_zoomedInClueTile=this;
					c_Point t_sceneP=p_toScene(p_width()*0.5f,p_height()*0.5f);
					m_stdPositionScene.m_x=t_sceneP.m_x;
					m_stdPositionScene.m_y=t_sceneP.m_y;
					// The tile is moved to the scene at layer 7, in scene coordinates, so it draws
					// above the container while enlarged.
					t_wordBlockArea.m_tileContainer.p_removeChild(this);
					p_setPosition(t_sceneP.m_x,t_sceneP.m_y);
					p_scene().p_addChild2(this,7);
					// The target size is the smaller of 60% of scene height and 90% of width, e.g.
					// 1000x1600 gives min(960,900)=900.
					p_addAction((new c_ScaleAction()).m_ScaleAction_new(this,bb_math.g_Min2(p_scene().p_height()*0.6f,p_scene().p_width()*0.9f)/p_height(),250,null,23));
					float t_newX=p_scene().p_width()*0.5f;
					float t_newY=p_scene().p_height()*0.5f;
					p_addAction((new c_MoveToAction()).m_MoveToAction_new(this,t_newX,t_newY,bb_utilities.g_distanceBetween(p_x(),p_y(),t_newX,t_newY)/0.25f,this));
					bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade.p_show(true);
				}
			}
		}
	}
	/**
	 * Type "q" locks the tile and returns false. Other types rebind only if no word is bound or
	 * the bound word is solved, and return true when bound. The colour index is clamped into the
	 * palette.
	 */
	public final boolean p_initWith2(c_WordData t_wd){
		if(t_wd.m_type.compareTo("q")==0){
			p_setLocked(true);
			return false;
		}else{
			if(m_wordData==null || m_wordData.p_isSolved()){
				m_wordData=t_wd;
				p_setLocked(false);
				int t_colorId=bb_math.g_Clamp(c_Tile.m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
				this.m_bg.p_setColor2(c_ImageManager.m_PALETTE[t_colorId]);
				this.m_wordLine.p_initWith3(m_wordData.m_words[0],m_wordData.p_getPurchasedLetterCount(0));
				if(m_wordData.m_type.compareTo("t")==0){
					if(this.m_photo!=null){
						this.m_photo.p_visible2(false);
					}
					m_clueLabel.p_visible2(true);
					m_clueLabel.p_setText(m_wordData.m_clue);
				}else{
					m_clueLabel.p_visible2(false);
					// The photo sprite is created once and afterwards only has its image swapped,
					// then it is sized to the tile.
					if(this.m_photo==null){
						this.m_photo=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage(m_wordData.m_photoPath,1,c_Image.m_DefaultFlags));
						this.m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
						p_addChild2(this.m_photo,1);
					}else{
						this.m_photo.p_visible2(true);
						this.m_photo.p_setImage(bb_graphics.g_LoadImage(m_wordData.m_photoPath,1,c_Image.m_DefaultFlags),true,true);
					}
					this.m_photo.p_setSize(p_width(),p_height(),true,true);
				}
				// The strip shows only when unlocked and letters are purchased or status is 1.
				// Status 1 reveals every letter, otherwise only the purchased count.
				this.m_wordBg.p_visible2((!m_isLocked) && (m_wordData.m_purchasedCount[0]>0 || m_wordData.m_status[0]==1));
				if(m_wordData.m_status[0]==1){
					this.m_wordLine.p_showLetters(m_wordData.m_words[0].length());
				}else{
					if(m_wordData.m_purchasedCount[0]>0){
						this.m_wordLine.p_showLetters(m_wordData.p_getPurchasedLetterCount(0));
					}
				}
				return true;
			}
			return false;
		}
	}
	/**
	 * Requires bound word data; unlike p_initWith2, it shows the strip in both cases.
	 */
	public final void p_updateWordLine(){
		this.m_wordBg.p_visible2(false);
		if(m_wordData.m_status[0]==1){
			this.m_wordLine.p_showLetters(m_wordData.m_words[0].length());
			this.m_wordBg.p_visible2(true);
		}else{
			this.m_wordLine.p_showLetters(m_wordData.p_getPurchasedLetterCount(0));
			this.m_wordBg.p_visible2(true);
		}
	}
	/**
	 * End of zoom-in sets state 1. End of zoom-out sets state 0, returns the tile to the container
	 * at layer 0 at its stored position and clears the zoomed-tile reference.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		if(m_state==2){
			m_state=1;
		}else{
			if(m_state==3){
				m_state=0;
				p_scene().p_removeChild(this);
				p_setPosition(m_stdPositionLocal.m_x,m_stdPositionLocal.m_y);
				c_WordBlockArea t_wordBlockArea=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordBlockArea;
				t_wordBlockArea.m_tileContainer.p_addChild2(this,0);
				t_wordBlockArea.m_zoomedInClueTile=null;
			}
		}
	}
}
