package com.valnomex.famous15;

import java.util.ArrayList;

/**
 * A grid of syllable tiles, filled in order from the front of the pool. Tapped tiles are picked
 * (tapped again, unpicked); the picked syllables in order are offered to the scene's word area.
 */
class c_TileArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	static final int m_COLUMNS=6;
	static final int m_ROWS=4;
	c_StringArrayList m_pool=null;
	boolean m_hasDelayAfterCollapse=false;
	int m_maxSyllables=0;
	boolean m_isLocked=false;
	c_Tile[] m_places=new c_Tile[m_COLUMNS*m_ROWS];
	ArrayList<c_Tile> m_picked=new ArrayList<c_Tile>();
	float m_cellWidth=.0f;
	float m_cellHeight=.0f;
	c_Label m_unlockLabel=null;
	c_TimerAction m_unlockTimer=null;
	public final c_TileArea m_TileArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_cellWidth=t_w/(float)m_COLUMNS;
		m_cellHeight=t_h/(float)m_ROWS;
		m_unlockLabel=(new c_Label()).m_Label_new(c_TextManager.m_unlocked[c_Data.m_language],bb_.g_boldFont,1.0f,2,false,false,0.0f,0.0f);
		m_unlockLabel.p_resizeBy2(bb_math.g_Min2(m_cellHeight*0.5f/m_unlockLabel.p_height(),t_w*0.9f/m_unlockLabel.p_width()),true,true);
		m_unlockLabel.p_setPosition(t_w*0.5f,t_h*0.5f);
		m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
		m_unlockLabel.p_visible2(false);
		p_addChild2(m_unlockLabel,1);
		return this;
	}
	public final void p_placeTiles(){
		for(int t_i=0;t_i<bb_std_lang.length(m_places);t_i=t_i+1){
			if(m_places[t_i]!=null){
				m_places[t_i].p_setPosition(m_cellWidth*((float)(t_i%m_COLUMNS)+0.5f),m_cellHeight*((float)(t_i/m_COLUMNS)+0.5f));
			}
		}
	}
	/**
	 * Empty places take syllables from the front of the pool, which keeps the clue order.
	 */
	public final void p_refill(){
		for(int t_i=0;t_i<bb_std_lang.length(m_places) && m_pool.p_Size()>0;t_i=t_i+1){
			if(m_places[t_i]==null){
				m_places[t_i]=(new c_Tile()).m_Tile_new(bb_math.g_Min2(m_cellWidth,m_cellHeight)*0.9f,m_pool.p_RemoveAt(0));
				p_addChild(m_places[t_i]);
			}
		}
		p_placeTiles();
	}
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
	}
	public final void p_clearPick(){
		for(c_Tile t_t : m_picked){
			t_t.p_setSelected(false);
		}
		m_picked.clear();
	}
	/**
	 * The tiles stand at the front of the grid, so only those places are shuffled.
	 */
	public final void p_shuffleSyllables(){
		int t_n=0;
		while(t_n<bb_std_lang.length(m_places) && m_places[t_n]!=null){
			t_n+=1;
		}
		for(int t_i=t_n-1;t_i>0;t_i=t_i-1){
			int t_j=(int)bb_random.g_Rnd3((float)(t_i+1));
			c_Tile t_t=m_places[t_i];
			m_places[t_i]=m_places[t_j];
			m_places[t_j]=t_t;
		}
		p_placeTiles();
	}
	public final void p_showUnlockLabel(){
		m_unlockLabel.p_visible2(true);
		p_removeAction(m_unlockTimer);
		p_addAction(m_unlockTimer=(new c_TimerAction()).m_TimerAction_new(2000,0,this,false));
	}
	public final boolean p_receiveInput(){
		if(m_isLocked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_places);t_i=t_i+1){
			c_Tile t_t=m_places[t_i];
			if(t_t!=null && t_t.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				if(m_picked.remove(t_t)){
					t_t.p_setSelected(false);
					return true;
				}
				m_picked.add(t_t);
				t_t.p_setSelected(true);
				String t_guess="";
				for(c_Tile t_p : m_picked){
					t_guess+=t_p.m_syllable;
				}
				c_StringArrayList t_solved=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.p_checkIfSolved(t_guess);
				if(t_solved!=null){
					p_removeTilesWithSyllables(t_solved);
				}else{
					if(m_picked.size()>=m_maxSyllables){
						p_clearPick();
					}
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * A picked tile goes first, then any tile on the grid; a syllable not on the grid yet leaves
	 * the pool.
	 */
	public final int p_findTile(String t_syllable){
		int t_found=-1;
		for(int t_i=bb_std_lang.length(m_places)-1;t_i>=0;t_i=t_i-1){
			if(m_places[t_i]!=null && m_places[t_i].m_syllable.compareTo(t_syllable)==0 && (t_found<0 || m_picked.contains(m_places[t_i]) || !m_picked.contains(m_places[t_found]))){
				t_found=t_i;
			}
		}
		return t_found;
	}
	/**
	 * Removes one tile a syllable, closes the gaps and refills, then tells the word area.
	 */
	public final void p_removeTilesWithSyllables(c_StringArrayList t_syllables){
		for(int t_s=0;t_s<t_syllables.p_Size();t_s=t_s+1){
			int t_at=p_findTile(t_syllables.p_GetString(t_s));
			if(t_at>=0){
				m_picked.remove(m_places[t_at]);
				p_removeChild(m_places[t_at]);
				m_places[t_at]=null;
			}else{
				m_pool.p_RemoveString(t_syllables.p_GetString(t_s));
			}
		}
		p_clearPick();
		int t_n=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_places);t_i=t_i+1){
			c_Tile t_t=m_places[t_i];
			m_places[t_i]=null;
			if(t_t!=null){
				m_places[t_n]=t_t;
				t_n+=1;
			}
		}
		p_refill();
		if(m_hasDelayAfterCollapse){
			p_addAction((new c_TimerAction()).m_TimerAction_new(500,0,this,false));
		}else{
			bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.p_onTilesReplenished();
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action==m_unlockTimer){
			m_unlockLabel.p_visible2(false);
		}else{
			bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.p_onTilesReplenished();
		}
	}
}
