/*
 * Lays out a quote play area with a heading label, a quote text block and a help button, all sized
 * from the area's height, and tracks one c_WordData whose hidden words the player solves. While
 * unlocked, a tap on the visible help button opens the scene's help dialog and hides the button.
 * Solving goes through p_checkIfSolved4, which marks the word, redraws the quote, notifies the
 * scene and refreshes the tile area's syllable limit. p_revealSyllables buys syllables and reuses
 * that same path. Each method that reaches the scene casts it to c_WordScene.
 */
package com.valnomex.famous15;

class c_QuoteArea extends c_Node2d implements c_IUserInputReceiver, c_IWordArea{
	c_RoundedButton m_helpButton=null;
	c_QuoteText m_quoteText=null;
	boolean m_isLocked=false;
	c_WordData m_wordData=null;
	public final c_QuoteArea m_QuoteArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		float t_authorHeight=p_height()*0.08f;
		float t_margin=p_height()*0.05f;
		float t_textHeight=(p_height()-t_authorHeight-t_margin);
		c_Label t_authorLbl=new c_Label().m_Label_new(c_TextManager.m_famousQuotes[c_Data.m_language],bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The smaller factor wins, so the heading fits in both limits: the heading height, and
		// half the area width.
		float t_scale=bb_math.g_Min2(t_authorHeight/t_authorLbl.p_height(),(p_width()*0.5f)/t_authorLbl.p_width());
		t_authorLbl.p_resizeBy2(t_scale,true,true);
		t_authorLbl.p_setAnchorPoint(0.5f,0.0f);
		t_authorLbl.p_setPosition(p_width()*0.5f,t_authorHeight);
		p_addChild(t_authorLbl);
		if(c_ImageManager.m_isNightMode){
			t_authorLbl.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		}else{
			t_authorLbl.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		}
		float t_btnHeight=bb_app.g_DeviceHeight()*0.06f;
		// The index is clamped into the palette, so an out-of-range colorIndex takes the first or
		// last colour instead of failing.
		int[] t_color=c_ImageManager.m_PALETTE[bb_math.g_Clamp(c_Tile.m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1)];
		m_helpButton=new c_RoundedButton().m_RoundedButton_new(t_btnHeight*5.0f,t_btnHeight,c_TextManager.m_help[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_color,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		m_helpButton.p_setPosition(p_width()*0.5f,p_height()-t_margin-m_helpButton.p_height()*0.5f);
		p_addChild(m_helpButton);
		// The text gets what the scaled heading and the button leave. Example: 870 - 80 - 60 =
		// 730.
		t_textHeight=t_textHeight-t_authorLbl.p_height()-m_helpButton.p_height();
		// The width is capped both at 75% of the area and at 1.25 times the text height.
		m_quoteText=new c_QuoteText().m_QuoteText_new(bb_math.g_Min2(p_width()*0.75f,t_textHeight*1.25f),t_textHeight);
		m_quoteText.p_setAnchorPoint(0.5f,0.0f);
		m_quoteText.p_setPosition(p_width()*0.5f,t_authorLbl.p_bottom());
		p_addChild(m_quoteText);
		return this;
	}
	public final c_QuoteArea m_QuoteArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		// While locked, input is ignored and reported as not handled.
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Only touch 0 is checked, and a hidden button takes no taps.
			if(m_helpButton.p_visible() && m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_std_lang.as(c_WordScene.class,p_scene()).m_helpDialog.p_show(true);
				m_helpButton.p_visible2(false);
				return true;
			}
		}
		return false;
	}
	public final void p_updateMaxSyllables(){
		if(m_wordData!=null){
			bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.m_maxSyllables=m_wordData.p_getMaxSyllables();
		}
	}
	public final boolean p_addClue(c_WordData t_word){
		// A new clue is refused while the current one is unsolved. With no clue, or a solved one,
		// it is accepted.
		if(m_wordData!=null && !m_wordData.p_isSolved()){
			return false;
		}
		m_wordData=t_word;
		m_quoteText.p_updateText(t_word);
		p_updateMaxSyllables();
		return true;
	}
	public final boolean p_isSolved(){
		// No clue counts as solved, so p_onTilesReplenished moves straight to the next block.
		return m_wordData==null || m_wordData.p_isSolved();
	}
	/**
	 * Accepts only the current clue. With a negative index the word is matched by
	 * p_findMatchAndMakeSolved; otherwise it must equal the lowercased word at that index and not
	 * already be solved. On success it returns a new list of that word's syllables; null means no
	 * match.
	 */
	public final c_StringArrayList p_checkIfSolved4(String t_word,c_WordData t_wordData,int t_index){
		if(t_wordData==null || t_wordData!=m_wordData){
			return null;
		}
		if(t_index<0){
			t_index=t_wordData.p_findMatchAndMakeSolved(t_word);
			if(t_index<0){
				return null;
			}
		}else{
			// compareTo is case-sensitive, so t_word must already be lowercase to match.
			if(t_word.compareTo(t_wordData.m_words[t_index].toLowerCase())!=0){
				return null;
			}
			if(t_wordData.m_status[t_index]==1){
				return null;
			}
		}
		// Status 1 marks the word solved, and p_updateText then leaves it unmasked.
		t_wordData.m_status[t_index]=1;
		m_quoteText.p_updateText(t_wordData);
		bb_std_lang.as(c_WordScene.class,p_scene()).p_onWordSolved(t_wordData,t_index,null);
		p_updateMaxSyllables();
		c_StringArrayList t_syllables=new c_StringArrayList().m_StringArrayList_new();
		t_syllables.p_AddAll(t_wordData.m_syllables[t_index]);
		return t_syllables;
	}
	public final c_StringArrayList p_checkIfSolved(String t_word){
		return p_checkIfSolved4(t_word,m_wordData,-1);
	}
	/**
	 * Buys syllables for one unsolved word of the current clue and returns that clue, or null when
	 * no word qualifies. m_wordData must be non-null.
	 */
	public final c_WordData p_revealSyllables(boolean t_fillWord){
		int t_lookIndex=(int)bb_random.g_Rnd3(bb_std_lang.length(m_wordData.m_words));
		int t_cnt=0;
		int t_fillIndex=-1;
		int t_upIndex=-1;
		// Starting at a random word, find the first unsolved word with nothing bought and the first one that is partly bought
		do{
			// The scan visits each word once, wrapping around. Example: with 4 words and a start
			// at 2, it visits 2, 3, 0, 1.
			if(t_cnt>=bb_std_lang.length(m_wordData.m_words)){
				break;
			}
			if(t_fillIndex<0 && m_wordData.m_status[t_lookIndex]==0 && m_wordData.m_purchasedCount[t_lookIndex]==0){
				t_fillIndex=t_lookIndex;
			}
			// A partly bought word has at least one syllable bought, but not all.
			if(t_upIndex<0 && m_wordData.m_status[t_lookIndex]==0 && m_wordData.m_purchasedCount[t_lookIndex]>0 && m_wordData.m_purchasedCount[t_lookIndex]<m_wordData.m_syllables[t_lookIndex].p_Size()){
				t_upIndex=t_lookIndex;
			}
			t_lookIndex=t_lookIndex+1;
			t_lookIndex=bb_utilities.g_wrapNumber(t_lookIndex,0,bb_std_lang.length(m_wordData.m_words)-1);
			t_cnt+=1;
		}while(!(false));
		int t_index=-1;
		// Filling prefers an untouched word; otherwise a partly bought word is preferred. Each
		// choice falls back to the other kind.
		if(t_fillWord){
			if(t_fillIndex>=0){
				t_index=t_fillIndex;
			}else{
				if(t_upIndex>=0){
					t_index=t_upIndex;
				}
			}
		}else{
			if(t_upIndex>=0){
				t_index=t_upIndex;
			}else{
				if(t_fillIndex>=0){
					t_index=t_fillIndex;
				}
			}
		}
		if(t_index<0){
			return null;
		}
		// Filling buys all remaining syllables, and otherwise one is bought. Example: 3 syllables
		// with 1 bought, filling, buys 2.
		int t_len=1;
		if(t_fillWord){
			t_len=m_wordData.m_syllables[t_index].p_Size()-m_wordData.m_purchasedCount[t_index];
		}
		t_cnt=0;
		do{
			if(t_cnt<t_len){
				m_wordData.p_increasePurchaseCountFor(t_index);
				t_cnt+=1;
			}else{
				break;
			}
		}while(!(false));
		m_quoteText.p_updateText(m_wordData);
		// This is non-null only when the purchased letters equal the lowercased word. The word is
		// then solved by the same path as a typed answer, and its tiles are removed.
		c_StringArrayList t_syllables=p_checkIfSolved4(m_wordData.p_getPurchasedLetters(t_index),m_wordData,t_index);
		if(t_syllables!=null){
			bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.p_removeTilesWithSyllables(t_syllables);
		}
		return m_wordData;
	}
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
	}
	public final void p_onTilesReplenished(){
		c_WordScene t_ws=bb_std_lang.as(c_WordScene.class,p_scene());
		// An unsolved clue unlocks both areas; a solved or absent clue starts the next block
		// instead.
		if(m_wordData==null || !m_wordData.p_isSolved()){
			t_ws.m_tileArea.p_setLocked(false);
			p_setLocked(false);
		}else{
			t_ws.p_startNextBlock();
		}
	}
	public final void p_showHelpButton(boolean t_visible){
		m_helpButton.p_visible2(t_visible);
	}
}
