/*
 * A base for Robolectric tests that drives the real activity. Each test starts with unpaid billing
 * and a fixed random seed. Touches go to the game view as motion events, each followed by frames
 * run by idling the main looper's clock. Higher helpers tap a node's centre, spell words from
 * tiles, open levels and solve them.
 */
package com.valnomex.famous15;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the app as a user opens it, and plays it: touches on the screen, the back key, frames
 * run by advancing the clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-port-xhdpi")
public abstract class GameTest{
	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;
	@Before
	public void startApp(){
		// Unpaid billing and a fixed seed make shuffles and purchases repeat the same way on every
		// run.
		BillingStandIn.setPaid(false);
		bb_random.g_random.setSeed(7);
		start();
	}
	void start(){
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		activity=controller.get();
		// 200 ms of frames let the first scene finish building before a test touches it.
		run(200);
	}
	void restart(){
		controller.pause().stop().destroy();
		start();
	}
	static void run(int t_ms){
		// Idling the main looper runs every frame callback scheduled within that much clock time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t_ms));
	}
	void touch(int t_action,float t_x,float t_y){
		touch(t_action,t_x,t_y,50);
	}
	void touch(int t_action,float t_x,float t_y,int t_ms){
		long t_now=SystemClock.uptimeMillis();
		// Down time and event time are both now and the meta state is 0. The frames run afterwards
		// let the game read the touch.
		activity.m_game.GetGameView().dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,t_x,t_y,0));
		run(t_ms);
	}
	void touchAt(float t_x,float t_y){
		touch(MotionEvent.ACTION_DOWN,t_x,t_y);
		touch(MotionEvent.ACTION_UP,t_x,t_y);
	}
	void tap(c_Node2d t_node){
		tap(t_node,0.5f);
	}
	void tap(c_Node2d t_node,float t_fy){
		// t_fy is the fraction of the node's height, from its corner, at which to tap. For
		// example, 0.2 taps a fifth of the way along, at the horizontal centre.
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*t_fy);
		touchAt(t_p.m_x,t_p.m_y);
	}
	static String text(c_Label t_label){
		// All wrapped lines are joined with spaces, so a wrapped text compares equal to the
		// original string.
		return String.join(" ",t_label.m_lines);
	}
	void back(){
		activity.onBackPressed();
		run(50);
	}
	static <T> T scene(Class<T> t_class){
		return t_class.cast(bb_director.g_currentScene);
	}
	/**
	 * Taps the word's syllables on the tile grid, in order.
	 */
	void spell(String t_word){
		c_TileArea t_area=scene(c_WordScene.class).m_tileArea;
		String t_lc=t_word.toLowerCase();
		// Assumes syllables of two letters, taken from the lower-cased word: "Paris" gives "pa",
		// then "ri", then what is left.
		for(int t_i=0;t_i<t_lc.length();t_i+=2){
			String t_syllable=bb_std_lang.slice(t_lc,t_i,t_i+2);
			for(c_Tile t_tile : t_area.m_places){
				// Already picked tiles are skipped, so a repeated syllable taps a second tile. A
				// syllable not on the grid is passed over without a tap.
				if(t_tile!=null && t_tile.m_syllable.equals(t_syllable) && !t_area.m_picked.contains(t_tile)){
					tap(t_tile);
					break;
				}
			}
		}
		// One second of frames lets the solve and any delayed refill finish.
		run(1000);
	}
	c_WordScene openLevel(int t_level){
		if(bb_director.g_currentScene instanceof c_TitleScene){
			tap(scene(c_TitleScene.class).m_playButton);
		}
		tap(scene(c_LevelScene.class).m_tiles[t_level],0.2f);
		c_WordScene t_ws=scene(c_WordScene.class);
		// The rules popup that opens on first entry is closed by a touch near the corner.
		if(t_ws.m_helpPopup!=null && t_ws.m_helpPopup.p_visible()){
			touchAt(10,10);
		}
		return t_ws;
	}
	c_ClueTile tileWith(String t_word){
		for(c_ClueTile t_tile : scene(c_WordScene.class).m_wordBlockArea.m_tiles){
			if(t_tile.m_wordData!=null && t_tile.m_wordData.m_words[0].equals(t_word)){
				return t_tile;
			}
		}
		return null;
	}
	/**
	 * Spells the clues on show until the level is finished.
	 */
	void solveLevel(){
		c_WordScene t_ws=scene(c_WordScene.class);
		// Each pass spells the first unsolved clue on show, until the next button appears.
		while(t_ws.m_nextButton==null || !t_ws.m_nextButton.p_visible()){
			for(c_ClueTile t_tile : t_ws.m_wordBlockArea.m_tiles){
				if(t_tile.m_wordData!=null && !t_tile.m_wordData.p_isSolved()){
					spell(t_tile.m_wordData.m_words[0]);
					break;
				}
			}
		}
	}
}
