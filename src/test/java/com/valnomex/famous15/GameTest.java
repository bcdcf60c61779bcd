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
		BillingStandIn.setPaid(false);
		bb_random.g_random.setSeed(7);
		start();
	}
	void start(){
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		activity=controller.get();
		run(200);
	}
	void restart(){
		controller.pause().stop().destroy();
		start();
	}
	static void run(int t_ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t_ms));
	}
	void touch(int t_action,float t_x,float t_y){
		long t_now=SystemClock.uptimeMillis();
		activity.m_game.GetGameView().dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,t_x,t_y,0));
		run(50);
	}
	void touchAt(float t_x,float t_y){
		touch(MotionEvent.ACTION_DOWN,t_x,t_y);
		touch(MotionEvent.ACTION_UP,t_x,t_y);
	}
	void tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		touchAt(t_p.m_x,t_p.m_y);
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
		for(int t_i=0;t_i<t_lc.length();t_i+=2){
			String t_syllable=bb_std_lang.slice(t_lc,t_i,t_i+2);
			for(c_Tile t_tile : t_area.m_places){
				if(t_tile!=null && t_tile.m_syllable.equals(t_syllable) && !t_area.m_picked.contains(t_tile)){
					tap(t_tile);
					break;
				}
			}
		}
		run(1000);
	}
	void shot(String t_name) throws Exception{
		android.view.View t_view=activity.m_game.GetGameView();
		android.graphics.Bitmap t_b=android.graphics.Bitmap.createBitmap(t_view.getWidth(),t_view.getHeight(),android.graphics.Bitmap.Config.ARGB_8888);
		t_view.draw(new android.graphics.Canvas(t_b));
		try(java.io.FileOutputStream t_out=new java.io.FileOutputStream("target/"+t_name+".png")){
			t_b.compress(android.graphics.Bitmap.CompressFormat.PNG,100,t_out);
		}
	}
}
