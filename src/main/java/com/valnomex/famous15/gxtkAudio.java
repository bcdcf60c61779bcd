/*
 * Plays samples on 32 channels over one Android SoundPool and one music track through a
 * MediaPlayer. Each channel stores pan, volume, rate, its last stream id and a state (0 stopped, 1
 * playing, 2 paused); music uses the same three states. Suspend and Resume pause and restart only
 * what is playing without changing the stored states, so channels and music paused by the caller
 * stay paused. After OnDestroy the pool is released and null.
 */
package com.valnomex.famous15;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class gxtkAudio
{
	static class gxtkChannel{
		float	pan;
		int 	state;
		int		stream;
		float	volume=1.0f;
		float	rate=1.0f;
	}

	int musicState=0;
	float musicVolume=1.0f;
	
	BBAndroidGame game;
	SoundPool pool;
	MediaPlayer music;
	gxtkChannel channels[]=new gxtkChannel[32];
	
	gxtkAudio(){
		game=BBAndroidGame.AndroidGame();
		pool=new SoundPool( 32,AudioManager.STREAM_MUSIC,0 );
		for( int i=0;i<32;++i ) channels[i]=new gxtkChannel();
	}
	
	void OnDestroy(){
		for( int i=0;i<32;++i ){
			if( channels[i].state!=0 ) pool.stop( channels[i].stream );
		}
		pool.release();
		pool=null;
	}
	
	// ***** GXTK API *****
		
	int Suspend(){
	
		if( musicState==1 ) music.pause();
		for( int i=0;i<32;++i ){
			if( channels[i].state==1 ) pool.pause( channels[i].stream );
		}
		return 0;
	}
	
	int Resume(){
	
		if( musicState==1 ) music.start();
		for( int i=0;i<32;++i ){
			if( channels[i].state==1 ) pool.resume( channels[i].stream );
		}
		return 0;
	}

	// Sound API 
	
	boolean LoadSample__UNSAFE__( gxtkSample sample,String path ){
		// Discarded samples are flushed from the pool before each load.
		gxtkSample.FlushDiscarded( pool );
		int sound=game.LoadSound( path,pool );
		if( sound==0 ) return false;
		sample.SetSound( sound );
		return true;
	}
	
	gxtkSample LoadSample( String path ){
		gxtkSample sample=new gxtkSample();
		if( !LoadSample__UNSAFE__( sample,path ) ) return null;
		return sample;
	}
	
	int PlaySample( gxtkSample sample,int channel,int flags ){
		gxtkChannel chan=channels[channel];
		
		if( chan.state!=0 ) pool.stop( chan.stream );
		
		// Maps pan to the right share of volume: pan 0 at volume 1 gives 0.5 each side, pan 1
		// gives all right, pan -1 all left.
		float vr=(chan.pan*.5f+.5f)*chan.volume;
		float vl=chan.volume-vr;
		
		// Flag bit 1 loops forever, as SoundPool treats -1 loops.
		int loop=(flags & 1)!=0 ? -1 : 0;
		
		chan.stream=pool.play( sample.sound,vl,vr,0,loop,chan.rate );
		
		// SoundPool returns 0 when play fails; the state becomes 1 only on success.
		if( chan.stream!=0 ){
			chan.state=1;
			return 0;
		}
		
		System.out.println( "PlaySample failed" );
		
		return -1;
	}
	
	int StopChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state!=0 ){
			pool.stop( chan.stream );
			chan.state=0;
		}
		return 0;
	}

	int PauseChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state==1 ){
			pool.pause( chan.stream );
			chan.state=2;
		}
		return 0;
	}

	int ResumeChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state==2 ){
			pool.resume( chan.stream );
			chan.state=1;
		}
		return 0;
	}
	
	int ChannelState( int channel ){
		// Always -1; channel state is not reported.
		return -1;
	}
	
	int SetVolume( int channel,float volume ){
		gxtkChannel chan=channels[channel];
		chan.volume=volume;
		// With no stream yet, the value is only stored and used by the next PlaySample.
		if( chan.stream!=0 ){
			float vr=(chan.pan*.5f+.5f)*chan.volume;
			float vl=chan.volume-vr;
			pool.setVolume( chan.stream,vl,vr );
		}
		return 0;
	}

	int SetPan( int channel,float pan ){
		gxtkChannel chan=channels[channel];
		chan.pan=pan;
		if( chan.stream!=0 ){
			float vr=(chan.pan*.5f+.5f)*chan.volume;
			float vl=chan.volume-vr;
			pool.setVolume( chan.stream,vl,vr );
		}
		return 0;
	}

	int SetRate( int channel,float rate ){
		gxtkChannel chan=channels[channel];
		chan.rate=rate;
		if( chan.stream!=0 ){
			pool.setRate( chan.stream,chan.rate );
		}
		return 0;
	}

	int PlayMusic( String path,int flags ){
		// The previous track is stopped and released before opening another.
		StopMusic();
		music=game.OpenMedia( path );
		if( music==null ) return -1;
		music.setLooping( (flags & 1)!=0 );
		music.setVolume( musicVolume,musicVolume );
		music.start();
		musicState=1;
		return 0;
	}
	
	int StopMusic(){
		if( musicState!=0 ){
			music.stop();
			music.release();
	 		musicState=0;
			music=null;
		}
		return 0;
	}

	int PauseMusic(){
		// Pauses only if the player is really playing.
		if( musicState==1 && music.isPlaying() ){
			music.pause();
			musicState=2;
		}
		return 0;
	}

	int ResumeMusic(){
		if( musicState==2 ){
			music.start();
			musicState=1;
		}
		return 0;
	}
	
	int MusicState(){
		// A track that has finished on its own is detected here, and the state drops to 0.
		if( musicState==1 && music.isPlaying()==false ) musicState=0;
		return musicState;
	}

	int SetMusicVolume( float volume ){
		if( musicState!=0 ){
			music.setVolume( volume,volume );
		}
		// Stored even with no music, and applied by the next PlayMusic.
		musicVolume=volume;
		return 0;
	}
	
}
