package com.valnomex.famous15;

import android.media.SoundPool;

class gxtkSample{
	int sound;
	void SetSound(int t_sound){
		sound=t_sound;
	}
	/**
	 * Nothing discards a sample while the game runs, so there is nothing to unload.
	 */
	static void FlushDiscarded(SoundPool t_pool){
	}
}
