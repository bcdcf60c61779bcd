/*
 * Drives the title scene through helpers inherited from GameTest, tapping widgets and checking the
 * scene fields and the c_Data or c_ImageManager state they change. Several tests call restart()
 * after saving, so an assertion that still holds afterwards shows the value was reloaded from
 * storage.
 */
package com.valnomex.famous15;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import org.junit.Test;

/**
 * The title scene: start, night mode, reset, the click, and progress kept across a restart.
 */
public class TitleTest extends GameTest{
	@Test
	public void theAppStartsToTheTitleAndBackClosesIt(){
		assertNotNull(scene(c_TitleScene.class));
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}
	@Test
	public void nightModeSwitchesColoursAndIconAndIsRememberedAfterARestart(){
		c_TitleScene t_title=scene(c_TitleScene.class);
		assertSame(c_ImageManager.m_getCached("mode_night.png",1),t_title.m_colorModeButton.m_image);
		tap(t_title.m_colorModeButton);
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(c_ImageManager.m_getCached("mode_day.png",1),t_title.m_colorModeButton.m_image);
		assertSame(c_ImageManager.m_COLOR_N_BG,t_title.m_bg.m_color);
		assertEquals(7,c_ImageManager.m_PALETTE.length);
		// Clearing the flag in memory first means the true seen after the restart can only come
		// from the saved setting.
		c_ImageManager.m_setNightMode(false);
		restart();
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(c_ImageManager.m_COLOR_N_BG,scene(c_TitleScene.class).m_bg.m_color);
	}
	@Test
	public void resetCancelKeepsProgressAndResetErasesIt(){
		c_Data.m_addCoins(50);
		c_Data.m_unlockLevel(1);
		c_Data.m_updateWordStatus("a1",0,1,0);
		c_Data.m_saveData();
		c_TitleScene t_title=scene(c_TitleScene.class);
		tap(t_title.m_resetButton);
		assertTrue(t_title.m_resetDialog.p_visible());
		assertTrue(t_title.m_shade.p_visible());
		// Index 1 acts as cancel and index 0 as confirm, as the coin checks below show.
		tap(t_title.m_resetDialog.m_buttons[1]);
		assertFalse(t_title.m_resetDialog.p_visible());
		// 62 is the 50 added above on top of a starting balance of 12.
		assertEquals(62,c_Data.m_getCoinCount());
		tap(t_title.m_resetButton);
		tap(t_title.m_resetDialog.m_buttons[0]);
		// Confirming drops the coins back to that starting 12 and clears both the unlock and the
		// word status.
		assertEquals(12,c_Data.m_getCoinCount());
		assertFalse(c_Data.m_isLevelUnlocked(1));
		assertEquals(0,c_Data.m_getDoneCount(0));
		restart();
		assertEquals(12,c_Data.m_getCoinCount());
		assertEquals(0,c_Data.m_getDoneCount(0));
	}
	@Test
	public void aButtonTapPlaysTheClick(){
		String t_click=new File(activity.getCacheDir(),"sounds_click.wav").getPath();
		// Checking first that the click has not been played ties the later play to the tap.
		assertFalse(shadowOf(bb_director.g_soundManager.m_audio.pool).wasPathPlayed(t_click));
		tap(scene(c_TitleScene.class).m_playButton);
		assertTrue(shadowOf(bb_director.g_soundManager.m_audio.pool).wasPathPlayed(t_click));
	}
	@Test
	public void progressIsKeptAcrossARestart(){
		openLevel(0);
		spell("Paris");
		restart();
		c_WordScene t_ws=openLevel(0);
		assertEquals(1,t_ws.m_solvedCount);
		assertEquals(14,t_ws.m_headerArea.m_coinCounter.p_value2());
		// The solved word offers no tile again after the reload.
		assertNull(tileWith("Paris"));
	}
}
