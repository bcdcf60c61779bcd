/*
 * These tests play level 0, and level 2 for quotes, through the GameTest helpers. Solving a clue
 * must change its status, the coins, the header labels, the saved preferences and the star
 * emitter. They also cover picking tiles, zooming clue tiles, revealing quote words and the three
 * help options with their costs.
 */
package com.valnomex.famous15;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Playing a level: spelling clues from the tiles, pictures, zoom, quotes, help and coins.
 */
public class PlayTest extends GameTest{
	@Test
	public void rulesShowOnTheFirstStartOfLevelOneAndATouchClosesThem(){
		tap(scene(c_TitleScene.class).m_playButton);
		tap(scene(c_LevelScene.class).m_tiles[0]);
		c_WordScene t_ws=scene(c_WordScene.class);
		assertTrue(t_ws.m_helpPopup.p_visible());
		touchAt(360,640);
		assertFalse(t_ws.m_helpPopup.p_visible());
	}
	@Test
	public void aCapitalisedTextClueIsSolvedFromTheTilesForCoinsAndSaved(){
		c_WordScene t_ws=openLevel(0);
		c_ClueTile t_paris=tileWith("Paris");
		c_WordData t_clue=t_paris.m_wordData;
		assertTrue(t_paris.m_clueLabel.p_visible());
		spell("Paris");
		assertEquals(1,t_clue.m_status[0]);
		// A new game has 12 coins, and solving gives 2, so 12 + 2 = 14.
		assertEquals(14,c_Data.m_getCoinCount());
		assertEquals(14,t_ws.m_headerArea.m_coinCounter.p_value2());
		// One of the level's seven clues is solved.
		assertEquals("1/7",t_ws.m_headerArea.m_solvedLabel.m_lines.get(0));
		// The clue's word status is saved under its own preferences key.
		assertEquals(1,activity.getPreferences(0).getInt("d.s.a1.0",0));
		// The solved tile takes the next clue once the tiles are replenished.
		assertNotNull(tileWith("lion"));
		c_Emitter t_stars=t_ws.m_starEmitters[0];
		// A solve emits 20 star particles, and all are gone after 2 s.
		assertEquals(20,t_stars.m_emittedParticleCount);
		assertFalse(t_stars.m_live.isEmpty());
		run(2000);
		assertTrue(t_stars.m_live.isEmpty());
	}
	@Test
	public void aTileTappedAgainIsUnpickedAndAFullPickWithNoWordIsCleared(){
		c_TileArea t_area=openLevel(0).m_tileArea;
		tap(t_area.m_places[0]);
		assertEquals(1,t_area.m_picked.size());
		tap(t_area.m_places[0]);
		assertTrue(t_area.m_picked.isEmpty());
		// Taps every second place until the pick reaches its maximum. The last tap fills a pick
		// that makes no word, so the pick is cleared.
		for(int t_i=0;t_i<t_area.m_maxSyllables;t_i=t_i+1){
			assertEquals(t_i,t_area.m_picked.size());
			tap(t_area.m_places[t_i*2]);
		}
		assertTrue(t_area.m_picked.isEmpty());
	}
	@Test
	public void aPictureClueShowsItsPictureAndIsSolved(){
		openLevel(0);
		c_ClueTile t_sun=tileWith("sun");
		c_WordData t_clue=t_sun.m_wordData;
		assertTrue(t_sun.m_photo.p_visible());
		assertNotNull(t_sun.m_photo.m_image);
		assertFalse(t_sun.m_clueLabel.p_visible());
		spell("sun");
		assertTrue(t_clue.p_isSolved());
	}
	@Test
	public void aClueTileZoomsInAndOutOnTapsAndOutOnBack(){
		c_WordScene t_ws=openLevel(0);
		c_ClueTile t_tile=tileWith("piano");
		float t_size=t_tile.p_width();
		tap(t_tile);
		run(400);
		assertSame(t_ws,t_tile.m_parent);
		// At 360 dp xhdpi the screen is 720 px wide, so the zoomed tile is 0.9 × 720 = 648 px wide
		// and centred at x 360.
		assertEquals(648.0f,t_tile.p_width(),1.0f);
		assertEquals(360.0f,t_tile.p_x(),0.5f);
		tap(t_tile);
		run(400);
		assertSame(t_ws.m_wordBlockArea.m_tileContainer,t_tile.m_parent);
		assertEquals(t_size,t_tile.p_width(),0.5f);
		tap(t_tile);
		run(400);
		// Back zooms out a zoomed tile and keeps the level open.
		back();
		run(400);
		assertSame(t_ws,scene(c_WordScene.class));
		assertNull(t_ws.m_wordBlockArea.m_zoomedInClueTile);
		assertEquals(t_size,t_tile.p_width(),0.5f);
	}
	@Test
	public void aQuoteWordIsSpelledAndShowsInFull(){
		// Level 2 is unlocked directly, so it can be opened without solving the earlier levels.
		c_Data.m_unlockLevel(2);
		c_WordScene t_ws=openLevel(2);
		assertTrue(t_ws.m_quoteArea.p_visible());
		String t_text=t_ws.m_quoteArea.m_quoteText.m_quoteLabel.m_lines.toString();
		assertFalse(t_text.contains("pen"));
		// Unsolved quote words are masked with dots.
		assertTrue(t_text.contains("•••"));
		spell("pen");
		t_text=t_ws.m_quoteArea.m_quoteText.m_quoteLabel.m_lines.toString();
		assertTrue(t_text.contains("The pen is"));
		assertEquals(1,c_Data.m_getDoneCount(2));
	}
	@Test
	public void helpBuysASyllableAndAWordAndShufflesOrOffersCoins(){
		c_WordScene t_ws=openLevel(0);
		tap(t_ws.m_wordBlockArea.m_helpButton);
		assertTrue(t_ws.m_helpDialog.p_visible());
		tap(t_ws.m_helpDialog.m_buttons[1]);
		run(1000);
		// 12 - 10 for the word, + 2 for solving it
		assertEquals(4,c_Data.m_getCoinCount());
		assertEquals(1,t_ws.m_solvedCount);
		tap(t_ws.m_wordBlockArea.m_helpButton);
		tap(t_ws.m_helpDialog.m_buttons[0]);
		// A syllable costs 3 coins: 4 → 1.
		assertEquals(1,c_Data.m_getCoinCount());
		c_ClueTile t_hinted=null;
		for(c_ClueTile t_tile : t_ws.m_wordBlockArea.m_tiles){
			if(t_tile.m_wordData.m_purchasedCount[0]==1){
				t_hinted=t_tile;
			}
		}
		String t_shown=t_hinted.m_wordLine.m_wordLabel.m_lines.get(0);
		assertTrue(t_hinted.m_wordBg.p_visible());
		// The hint shows the first syllable, with a dot for each letter still hidden, so the text
		// is as long as the word.
		assertEquals(t_hinted.m_wordData.m_syllables[0].p_GetString(0),t_shown.replace("•","").toLowerCase());
		assertEquals(t_hinted.m_wordData.m_words[0].length(),t_shown.length());
		String t_before=syllables(t_ws);
		tap(t_ws.m_wordBlockArea.m_helpButton);
		tap(t_ws.m_helpDialog.m_buttons[2]);
		assertNotEquals(t_before,syllables(t_ws));
		tap(t_ws.m_wordBlockArea.m_helpButton);
		tap(t_ws.m_helpDialog.m_buttons[1]);
		// Buying a word with 1 coin opens the purchase dialog and spends nothing.
		assertTrue(t_ws.m_purchaseDialog.p_visible());
		assertEquals(1,c_Data.m_getCoinCount());
	}
	String syllables(c_WordScene t_ws){
		String t_s="";
		for(c_Tile t_tile : t_ws.m_tileArea.m_places){
			// Empty places show as ".", so a changed order or gap shows up in the comparison.
			t_s+=t_tile==null ? "." : t_tile.m_syllable;
		}
		return t_s;
	}
}
