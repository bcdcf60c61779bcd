/*
 * These tests drive the level list: dragging and flinging its carousel, tapping locked and
 * unlocked tiles, and leaving levels and dialogs with taps, outside touches and the back key.
 */
package com.valnomex.famous15;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import org.junit.Test;

/**
 * The level list, and leaving levels and dialogs.
 */
public class LevelListTest extends GameTest{
	@Test
	public void lockedLevelsStayShutUnlockedOnesOpenADragScrollsAndBackReturns(){
		tap(scene(c_TitleScene.class).m_playButton);
		c_LevelScene t_levels=scene(c_LevelScene.class);
		// A slow drag from y 1100 up to 600 in 50 px steps, 50 ms apart, then 2 s for the carousel
		// to settle.
		touch(MotionEvent.ACTION_DOWN,360,1100);
		for(int t_y=1050;t_y>=600;t_y-=50){
			touch(MotionEvent.ACTION_MOVE,360,t_y);
		}
		touch(MotionEvent.ACTION_UP,360,600);
		run(2000);
		c_Carousel t_carousel=t_levels.m_carousel;
		// The list has scrolled more than 100 px but not past its back limit.
		assertTrue(t_carousel.p_getScrollPosition()<-100.0f);
		assertTrue(t_carousel.p_getScrollPosition()>=t_carousel.m_backScrollLimit);
		// Level 2 is locked, so tapping it leaves the level list as the current scene.
		tap(t_levels.m_tiles[2]);
		assertSame(t_levels,scene(c_LevelScene.class));
		tap(t_levels.m_tiles[0],0.8f);
		assertEquals(0,scene(c_WordScene.class).m_level);
		touchAt(10,10);
		tap(scene(c_WordScene.class).m_headerArea.m_backButton);
		tap(scene(c_WordScene.class).m_adDialog.m_buttons[1]);
		back();
		assertNotNull(scene(c_TitleScene.class));
	}
	@Test
	public void aQuickFlickAfterASlowHoldFlingsAtTheFlickSpeed(){
		tap(scene(c_TitleScene.class).m_playButton);
		c_Carousel t_carousel=scene(c_LevelScene.class).m_carousel;
		touch(MotionEvent.ACTION_DOWN,360,1100);
		// A 2 s hold at 1080, then a quick flick of 10 px every 16 ms. The fling must reach the
		// back limit, so its speed comes from the flick and not from the slow hold.
		touch(MotionEvent.ACTION_MOVE,360,1080,2000);
		for(int t_y=1070;t_y>=1040;t_y-=10){
			touch(MotionEvent.ACTION_MOVE,360,t_y,16);
		}
		touch(MotionEvent.ACTION_UP,360,1040,2000);
		assertEquals(t_carousel.m_backScrollLimit,t_carousel.p_getScrollPosition(),0.5f);
	}
	@Test
	public void backLeavesALevelAndBackOrATouchOutsideClosesADialog(){
		c_WordScene t_ws=openLevel(0);
		tap(t_ws.m_wordBlockArea.m_helpButton);
		assertFalse(t_ws.m_wordBlockArea.m_helpButton.p_visible());
		// A tap inside the dialog, on its header, leaves it open; a touch outside closes it.
		tap(t_ws.m_helpDialog.m_headerLabel);
		assertTrue(t_ws.m_helpDialog.p_visible());
		touchAt(10,10);
		assertFalse(t_ws.m_helpDialog.p_visible());
		assertTrue(t_ws.m_wordBlockArea.m_helpButton.p_visible());
		assertSame(t_ws,scene(c_WordScene.class));
		back();
		assertTrue(t_ws.m_adDialog.p_visible());
		assertTrue(t_ws.m_dlgShade.p_visible());
		back();
		assertNotNull(scene(c_LevelScene.class));
	}
}
