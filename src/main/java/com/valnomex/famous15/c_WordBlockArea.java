/*
 * Builds a square container holding four clue tiles in a 2x2 grid, with a round "?" help button
 * centred where the tiles meet, and routes touches to them. Clues go into tiles through addClue,
 * and guesses arrive through checkIfSolved or checkIfSolved2. A solved word is reported to the
 * enclosing c_WordScene. revealSyllables buys syllables for a randomly chosen unsolved tile. After
 * each change, updateMaxSyllables pushes the longest unsolved syllable count to the scene's tile
 * area. A delay timer starts on construction; when it completes, the repeating help-button pulse
 * timer is attached.
 */
package com.valnomex.famous15;

class c_WordBlockArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback,c_IWordArea{
	float m_tileContainerSize= .0f;
	c_Node2d m_tileContainer= null;
	c_ClueTile[] m_tiles= new c_ClueTile[4];
	float m_stdHelpButtonSize= .0f;
	c_Node2d m_helpButton= null;
	c_TimerAction m_pulseTimer= null;
	c_TimerAction m_initialDelayTimer= null;
	c_ClueTile m_zoomedInClueTile= null;
	boolean m_isLocked= false;
	public final c_WordBlockArea m_WordBlockArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		float t_smallest=bb_math.g_Min2(p_height(),p_width());
		// Container takes 90% of the smaller side so it fits both ways: a 400x600 area gives 360.
		m_tileContainerSize=t_smallest*0.9f;
		// Two tiles take 96% of the container and the remaining 4% is the single gap between
		// columns and rows: 360 gives tiles of 172.8 and spacing 14.4.
		float t_tileSize=m_tileContainerSize*0.48f;
		float t_tileSpacing=m_tileContainerSize-t_tileSize*2.0f;
		m_tileContainer=(new c_Node2d()).m_Node2d_new();
		m_tileContainer.p_setSize(m_tileContainerSize,m_tileContainerSize,true,true);
		m_tileContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_tileContainer);
		// Tiles are laid out in a 2x2 grid
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			// Index to cell: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right; the row is
			// also passed to the tile constructor.
			int t_y=t_i/2;
			int t_x=t_i%2;
			c_ClueTile t_tile=new c_ClueTile().m_ClueTile_new(t_tileSize,t_y);
			float t_locY=(t_tileSpacing+t_tileSize)*t_y;
			// Positions are tile centres: with 172.8 and 14.4, column centres are 86.4 and 273.6,
			// and row centres match.
			t_tile.p_setPosition(t_tileSize*0.5f+(t_tileSpacing+t_tileSize)*t_x,t_tileSize*0.5f+t_locY);
			c_Tile.m_changeColorIndex();
			m_tileContainer.p_addChild(t_tile);
			m_tiles[t_i]=t_tile;
		}
		// Help button is 60% of a tile, 103.68 in the example above.
		m_stdHelpButtonSize=t_tileSize*0.6f;
		m_helpButton=(new c_Node2d()).m_Node2d_new();
		m_helpButton.p_setSize(m_stdHelpButtonSize,m_stdHelpButtonSize,true,true);
		c_Sprite t_helpBG=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		// The filled background is 93% of the button, while the second sprite from the same image
		// below takes the full button size.
		t_helpBG.p_setSize(m_stdHelpButtonSize*0.93f,m_stdHelpButtonSize*0.93f,true,true);
		t_helpBG.p_setPosition(m_helpButton.p_width()*0.5f,m_helpButton.p_height()*0.5f);
		t_helpBG.p_setColor2(c_ImageManager.m_COLOR_N_K4);
		m_helpButton.p_addChild(t_helpBG);
		c_Label t_questionMark=(new c_Label()).m_Label_new("?",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the "?" so its height is 90% of the button's.
		t_questionMark.p_resizeBy2((m_helpButton.p_height()*0.9f)/t_questionMark.p_height(),true,true);
		t_questionMark.p_setPosition(m_helpButton.p_width()*0.53f,m_helpButton.p_height()*0.55f);
		m_helpButton.p_addChild(t_questionMark);
		c_Sprite t_helpOutline=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		t_helpOutline.p_setSize(m_helpButton.p_width(),m_helpButton.p_height(),true,true);
		t_helpOutline.p_setPosition(m_helpButton.p_width()*0.5f,m_helpButton.p_height()*0.5f);
		m_helpButton.p_addChild2(t_helpOutline,-1);
		// Centre of the container, which is the meeting corner of the four tiles.
		m_helpButton.p_setPosition(m_tileContainer.p_width()*0.5f,m_tileContainer.p_height()*0.5f);
		m_tileContainer.p_addChild2(m_helpButton,1);
		// The pulse timer is only created here; onActionComplete attaches it when the 3000 delay
		// timer completes, and both report to this object.
		m_pulseTimer=(new c_TimerAction()).m_TimerAction_new(10000,0,this,true);
		m_initialDelayTimer=(new c_TimerAction()).m_TimerAction_new(3000,0,this,false);
		p_addAction(m_initialDelayTimer);
		return this;
	}
	public final c_WordBlockArea m_WordBlockArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Order matters: an open zoomed-in tile takes any touch, even while locked; the lock then
	 * blocks the help button and tiles; a visible help button wins over tiles; otherwise the first
	 * unlocked tile under the touch toggles. Returns true when the touch was consumed.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			if(m_zoomedInClueTile!=null){
				m_zoomedInClueTile.p_changeState();
				return true;
			}
			if(m_isLocked){
				return false;
			}
			if(m_helpButton.p_visible() && m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_std_lang.as(c_WordScene.class,p_scene()).m_helpDialog.p_show(true);
				// Stays hidden until showHelpButton(true) is called.
				m_helpButton.p_visible2(false);
				return true;
			}
			for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
				if(!m_tiles[t_i].m_isLocked && m_tiles[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					m_tiles[t_i].p_changeState();
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Only word 0 of each tile counts, and only while unsolved; yields 0 when every tile is empty
	 * or solved. Tiles with 3 and 5 syllables, the 5 solved, give 3.
	 */
	public final void p_updateMaxSyllables(){
		int t_maxSyllables=0;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			if(m_tiles[t_i].m_wordData!=null){
				c_WordData t_data=m_tiles[t_i].m_wordData;
				if(t_data.m_status[0]!=1 && t_data.m_syllables[0].p_Size()>t_maxSyllables){
					t_maxSyllables=t_data.m_syllables[0].p_Size();
				}
			}
		}
		bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.m_maxSyllables=t_maxSyllables;
	}
	public final boolean p_addClue(c_WordData t_wd){
		// Start at a random tile and take the first one that accepts the clue
		int t_i=(int)bb_random.g_Rnd3((float)(bb_std_lang.length(m_tiles)));
		for(int t_j=0;t_j<bb_std_lang.length(m_tiles);t_j=t_j+1){
			if(m_tiles[t_i].p_initWith2(t_wd)){
				c_Tile.m_changeColorIndex();
				p_updateMaxSyllables();
				return true;
			}
			t_i+=1;
			// Wraps the index past the last tile back to the first, so each of the four tiles is
			// tried once; false means every tile refused the clue in initWith2.
			t_i=bb_utilities.g_wrapNumber(t_i,0,bb_std_lang.length(m_tiles)-1);
		}
		return false;
	}
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			// Tiles without data are skipped
			if(m_tiles[t_i].m_wordData!=null && !m_tiles[t_i].m_wordData.p_isSolved()){
				return false;
			}
		}
		// Also true when no tile holds data.
		return true;
	}
	/**
	 * Compares by reference; passing null returns the first empty tile.
	 */
	public final c_ClueTile p_getTileWithData(c_WordData t_wd){
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			if(m_tiles[t_i].m_wordData==t_wd){
				return m_tiles[t_i];
			}
		}
		return null;
	}
	/**
	 * With no t_matchTo, tiles are searched by first word and the match is marked solved here;
	 * either way the word is compared lowercased, as guesses are built from lowercase syllables.
	 * Returns null if nothing matches or the word was already solved.
	 */
	public final c_StringArrayList p_checkIfSolved2(String t_solveWord,c_WordData t_matchTo){
		c_WordData t_wd=t_matchTo;
		if(!((t_matchTo)!=null)){
			for(int t_p=0;t_p<bb_std_lang.length(m_tiles);t_p=t_p+1){
				c_WordData t_tstWD=m_tiles[t_p].m_wordData;
				// t_solveWord is not lowercased here, so callers must pass it lowercase; only the
				// first unsolved match is marked and its word line refreshed.
				if(t_tstWD!=null && (t_tstWD.m_words[0].toLowerCase()).compareTo(t_solveWord)==0 && t_tstWD.m_status[0]!=1){
					t_wd=t_tstWD;
					t_tstWD.m_status[0]=1;
					m_tiles[t_p].p_updateWordLine();
					break;
				}
			}
		}else{
			// In this branch the status is not set here; a mismatch or an already solved word
			// returns null.
			if(!(t_solveWord.compareTo(t_wd.m_words[0].toLowerCase())==0) || t_wd.m_status[0]==1){
				return null;
			}
		}
		if(t_wd==null){
			return null;
		}
		c_StringArrayList t_syllables=(new c_StringArrayList()).m_StringArrayList_new();
		// Copies the syllables into a new list before the scene is told about the solve.
		t_syllables.p_AddAll(t_wd.m_syllables[0]);
		bb_std_lang.as(c_WordScene.class,p_scene()).p_onWordSolved(t_wd,0,p_getTileWithData(t_wd));
		p_updateMaxSyllables();
		return t_syllables;
	}
	public final c_StringArrayList p_checkIfSolved(String t_solveWord){
		return p_checkIfSolved2(t_solveWord,null);
	}
	/**
	 * Scans the four tiles from a random start, noting the first unsolved tile with nothing bought
	 * and the first partly bought one. A whole word prefers a fresh tile, a single syllable
	 * prefers a partly bought one, each falling back to the other. Returns null if neither exists.
	 */
	public final c_WordData p_revealSyllables(boolean t_entireWord){
		int t_startIndex=(int)bb_random.g_Rnd3(4.0f);
		int t_revealIndex=-1;
		int t_firstIncomplete=-1;
		int t_firstAvailable=-1;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			c_WordData t_tstWD=m_tiles[t_startIndex].m_wordData;
			if(t_tstWD!=null){
				if(t_firstAvailable<0 && t_tstWD.m_status[0]==0 && t_tstWD.m_purchasedCount[0]==0){
					t_firstAvailable=t_startIndex;
				}
				if(t_firstIncomplete<0 && t_tstWD.m_status[0]==0 && t_tstWD.m_purchasedCount[0]>0 && t_tstWD.m_purchasedCount[0]<t_tstWD.m_syllables[0].p_Size()){
					t_firstIncomplete=t_startIndex;
				}
			}
			t_startIndex+=1;
			t_startIndex=bb_utilities.g_wrapNumber(t_startIndex,0,3);
		}
		if(t_entireWord){
			if(t_firstAvailable>=0){
				t_revealIndex=t_firstAvailable;
			}else{
				if(t_firstIncomplete>=0){
					t_revealIndex=t_firstIncomplete;
				}
			}
		}else{
			if(t_firstIncomplete<0){
				if(t_firstAvailable>=0){
					t_revealIndex=t_firstAvailable;
				}
			}else{
				t_revealIndex=t_firstIncomplete;
			}
		}
		if(t_revealIndex<0){
			return null;
		}
		c_WordData t_wordData=m_tiles[t_revealIndex].m_wordData;
		int t_numSyllables=1;
		if(t_entireWord){
			// Buys all remaining syllables: 4 syllables with 1 bought buys 3.
			t_numSyllables=t_wordData.m_syllables[0].p_Size()-t_wordData.m_purchasedCount[0];
		}
		for(int t_i2=0;t_i2<t_numSyllables;t_i2=t_i2+1){
			t_wordData.p_increasePurchaseCountFor(0);
		}
		m_tiles[t_revealIndex].p_updateWordLine();
		// The bought syllables are lowercase slices, so once all are bought they equal the
		// lowercased word and the solve goes through; the matching syllable tiles are then removed
		// from the tile area.
		c_StringArrayList t_syllables=p_checkIfSolved2(t_wordData.p_getPurchasedLetters(0),t_wordData);
		if(t_syllables!=null){
			bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.p_removeTilesWithSyllables(t_syllables);
		}
		return t_wordData;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_context){
		if(t_action==m_pulseTimer){
			// Shrinks the button to 10% of its standard size; the scale action grows it tenfold, back
			// to that size, with an overshoot.
			m_helpButton.p_resizeBy2(m_stdHelpButtonSize*0.1f/m_helpButton.p_height(),true,true);
			m_helpButton.p_addAction((new c_ScaleAction()).m_ScaleAction_new(m_helpButton,10.0f,500,null,23));
			return;
		}
		if(t_action==m_initialDelayTimer){
			// The initial delay is over, so the recurring pulse begins.
			p_addAction(m_pulseTimer);
		}
	}
	public final void p_showHelpButton(boolean t_val){
		m_helpButton.p_visible2(t_val);
	}
	public final void p_setLocked(boolean t_val){
		// Blocks the help button and tiles in receiveInput, but not a zoomed-in tile.
		m_isLocked=t_val;
	}
	public final void p_onTilesReplenished(){
		for(int t_i=0;t_i<4;t_i=t_i+1){
			// startNextBlock runs once for every empty or solved tile, so up to four times per
			// call.
			if(m_tiles[t_i].m_wordData==null || m_tiles[t_i].m_wordData.p_isSolved()){
				bb_std_lang.as(c_WordScene.class,p_scene()).p_startNextBlock();
			}
		}
	}
}
