/*
 * These tests play whole levels through the GameTest helpers and check coins, unlocks and saved
 * preferences. They also check the dialogs that follow a finished or left level: the rating
 * invitation, house ads and the store links the game opens.
 */
package com.valnomex.famous15;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import org.junit.Test;

/**
 * Coins bought, levels unlocked and finished, the rating invitation, house ads and revisits.
 */
public class FinishTest extends GameTest{
	/**
	 * Gives the data string of the latest activity started through the Robolectric shadow, such as
	 * a store link.
	 */
	String nextStarted(){
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}
	@Test
	public void boughtCoinsComeOnlyWhenPaid(){
		// Buying a word the first time leaves 4 coins, so the second attempt has too few and goes
		// to the purchase dialog.
		c_WordScene t_ws=openLevel(0);
		tap(t_ws.m_wordBlockArea.m_helpButton);
		tap(t_ws.m_helpDialog.m_buttons[1]);
		run(1000);
		tap(t_ws.m_wordBlockArea.m_helpButton);
		tap(t_ws.m_helpDialog.m_buttons[1]);
		tap(t_ws.m_purchaseDialog.m_buttons[0]);
		assertTrue(t_ws.m_msgPopup.p_visible());
		assertEquals(c_TextManager.m_iapMsg[0][2],text(t_ws.m_msgPopup.m_msgLabel));
		assertEquals(4,c_Data.m_getCoinCount());
		// A touch at the screen centre closes the message and returns to the help dialog.
		touchAt(360,640);
		assertTrue(t_ws.m_helpDialog.p_visible());
		BillingStandIn.setPaid(true);
		tap(t_ws.m_helpDialog.m_buttons[1]);
		tap(t_ws.m_purchaseDialog.m_buttons[0]);
		// Once paid, the purchase adds 100 coins: 4 + 100 = 104, and the header counter shows the
		// same value.
		assertEquals(104,c_Data.m_getCoinCount());
		assertEquals(104,t_ws.m_headerArea.m_coinCounter.p_value2());
		assertEquals(c_TextManager.m_success[0],t_ws.m_msgPopup.m_headerLabel.m_lines.get(0));
	}
	@Test
	public void enoughSolvedWordsUnlockTheNextLevel(){
		c_WordScene t_ws=openLevel(0);
		// Four solved words do not unlock level 1; the fifth does, and it shows the tile area's
		// unlocked label.
		for(String t_word : new String[]{"Paris","sun","piano","heart"}){
			spell(t_word);
		}
		assertFalse(c_Data.m_isLevelUnlocked(1));
		spell("lion");
		assertTrue(c_Data.m_isLevelUnlocked(1));
		assertTrue(t_ws.m_tileArea.m_unlockLabel.p_visible());
	}
	@Test
	public void aFinishedLevelShowsPraiseAndNextAndRatingAddsCoinsAndOpensTheStore(){
		c_WordScene t_ws=openLevel(0);
		solveLevel();
		assertTrue(Arrays.asList(c_TextManager.m_bravoText[0]).contains(t_ws.m_msgLabel.m_lines.get(0)));
		assertNull(t_ws.m_communityLevelInfo);
		int t_coins=c_Data.m_getCoinCount();
		tap(t_ws.m_nextButton);
		// Accepting the rating adds 100 coins, marks the game rated and opens the game's store
		// page.
		tap(t_ws.m_rateUsDialog.m_buttons[0]);
		assertEquals(t_coins+100,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());
		assertEquals("market://details?id=com.valnomex.famous15",nextStarted());
		assertNotNull(scene(c_LevelScene.class));
	}
	@Test
	public void closingLeadsToHouseAdsGetItPaysAndOpensTheStoreLaterSnoozes(){
		c_WordScene t_ws=openLevel(0);
		solveLevel();
		int t_coins=c_Data.m_getCoinCount();
		tap(t_ws.m_nextButton);
		// Declining the rating leads to the first house ad; taking it pays 50 coins and opens that
		// app's store page.
		tap(t_ws.m_rateUsDialog.m_buttons[1]);
		assertEquals(c_AdManager.m_ADS[0][0],t_ws.m_adDialog.m_headerLabel.m_lines.get(0));
		tap(t_ws.m_adDialog.m_buttons[0]);
		assertEquals(t_coins+50,c_Data.m_getCoinCount());
		assertEquals("market://details?id="+c_AdManager.m_ADS[0][3],nextStarted());
		t_ws=openLevel(0);
		// Leaving the next visit shows the second ad. Its "later" button returns to the list, and
		// the visit after that shows no ad.
		back();
		assertEquals(c_AdManager.m_ADS[1][0],t_ws.m_adDialog.m_headerLabel.m_lines.get(0));
		tap(t_ws.m_adDialog.m_buttons[1]);
		assertNotNull(scene(c_LevelScene.class));
		openLevel(0);
		back();
		assertNotNull(scene(c_LevelScene.class));
	}
	@Test
	public void theLastLevelFinishedShowsTheAllSolvedText(){
		// Marks every word of levels 1 and 2 solved, so finishing level 0 completes all levels.
		for(int t_level=1;t_level<3;t_level=t_level+1){
			c_ArrayList9 t_words=c_Data.m_getAllWordsForLevel(t_level,false);
			for(int t_i=0;t_i<t_words.p_Size();t_i=t_i+1){
				for(int t_w=0;t_w<t_words.p_Get2(t_i).m_words.length;t_w=t_w+1){
					c_Data.m_updateWordStatus(t_words.p_Get2(t_i).m_id,t_w,1,0);
				}
			}
		}
		c_WordScene t_ws=openLevel(0);
		solveLevel();
		assertTrue(t_ws.m_communityLevelInfo.p_visible());
	}
	@Test
	public void aSolvedLevelRevisitedGivesNoCoinsAndSavesNothing(){
		openLevel(0);
		solveLevel();
		back();
		tap(scene(c_WordScene.class).m_adDialog.m_buttons[1]);
		int t_coins=c_Data.m_getCoinCount();
		// The preferences snapshot lets the test show that a revisit writes nothing.
		String t_saved=activity.getPreferences(0).getAll().toString();
		c_WordScene t_ws=openLevel(0);
		assertTrue(t_ws.m_isRevisiting);
		spell("Paris");
		assertEquals(1,t_ws.m_solvedCount);
		assertEquals(t_coins,c_Data.m_getCoinCount());
		assertEquals(t_saved,activity.getPreferences(0).getAll().toString());
	}
}
