package com.valnomex.famous15;

/**
 * Sound 0 is a click, 1 a finished level; each plays on the next channel in turn.
 */
class c_SoundManager{
	gxtkAudio m_audio=null;
	gxtkSample[] m_samples=new gxtkSample[2];
	int m_nextChannel=0;
	public final c_SoundManager m_SoundManager_new(){
		m_audio=BBAndroidGame.AndroidGame().m_audio;
		m_samples[0]=m_audio.LoadSample("sounds/click.wav");
		m_samples[1]=m_audio.LoadSample("sounds/levelup.wav");
		return this;
	}
	public final void p_playSound(int t_index,int t_channel){
		if(m_samples[t_index]!=null){
			m_audio.PlaySample(m_samples[t_index],m_nextChannel,0);
		}
		m_nextChannel=(m_nextChannel+1)%32;
	}
}
