package com.valnomex.famous15;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The running game: its activity, its view with the frame loop, and its audio.
 */
class BBAndroidGame{
	static BBAndroidGame _androidGame;
	Activity m_activity;
	GameView m_view;
	gxtkAudio m_audio;
	boolean m_started=false;
	BBAndroidGame(Activity t_activity){
		_androidGame=this;
		m_activity=t_activity;
		m_view=new GameView(t_activity);
		m_audio=new gxtkAudio();
	}
	static BBAndroidGame AndroidGame(){
		return _androidGame;
	}
	Activity GetActivity(){
		return m_activity;
	}
	GameView GetGameView(){
		return m_view;
	}
	/**
	 * SoundPool loads the asset from a copy in the cache folder; 0 when that fails.
	 */
	int LoadSound(String t_path,SoundPool t_pool){
		File t_file=new File(m_activity.getCacheDir(),t_path.replace('/','_'));
		try{
			if(!t_file.exists()){
				InputStream t_in=m_activity.getAssets().open(t_path);
				FileOutputStream t_out=new FileOutputStream(t_file);
				byte[] t_buf=new byte[8192];
				for(int t_n=t_in.read(t_buf);t_n>0;t_n=t_in.read(t_buf)){
					t_out.write(t_buf,0,t_n);
				}
				t_out.close();
				t_in.close();
			}
		}catch(IOException t_e){
			return 0;
		}
		return t_pool.load(t_file.getPath(),1);
	}
	MediaPlayer OpenMedia(String t_path){
		try{
			AssetFileDescriptor t_fd=m_activity.getAssets().openFd(t_path);
			MediaPlayer t_player=new MediaPlayer();
			t_player.setDataSource(t_fd.getFileDescriptor(),t_fd.getStartOffset(),t_fd.getLength());
			t_player.prepare();
			return t_player;
		}catch(IOException t_e){
			return null;
		}
	}
	/**
	 * Runs one update then a redraw about 60 times a second; the program starts on the first
	 * frame that has the view's size.
	 */
	class GameView extends View implements Runnable{
		GameView(Activity t_activity){
			super(t_activity);
		}
		public void run(){
			if(getWidth()>0){
				if(!m_started){
					m_started=true;
					bb_.bbMain();
				}
				bb_director.g_update();
				invalidate();
			}
			postDelayed(this,16);
		}
		@Override
		protected void onDraw(Canvas t_canvas){
			bb_graphics.g_canvas=t_canvas;
			bb_director.g_render();
		}
		@Override
		public boolean onTouchEvent(MotionEvent t_event){
			bb_input.g_onTouch(t_event.getActionMasked(),t_event.getX(),t_event.getY());
			return true;
		}
	}
}
