package com.valnomex.famous15;

/**
 * House ads for the maker's other apps. For each ad the preferences hold the time (ms) from which
 * it may be offered again: a day on after a snooze, never after a click.
 */
class c_AdManager{
	// Title, text, bonus coins, app id (placeholders)
	static String[][] m_ADS=new String[][]{{"Number Garden","Grow a garden by solving number puzzles.","50","com.valnomex.example"},{"Star Painter","Paint the night sky, one star at a time.","0","com.valnomex.example2"}};
	static final long m_DAY=86400000L;
	int m_ad=0;
	public final c_AdManager m_AdManager_new(){
		return this;
	}
	public final boolean p_chooseNextAd(){
		for(int t_i=0;t_i<bb_std_lang.length(m_ADS);t_i=t_i+1){
			if(bb_director.g_sharedPreferences.p_GetLong("ad."+m_ADS[t_i][3],0L)<=System.currentTimeMillis()){
				m_ad=t_i;
				return true;
			}
		}
		return false;
	}
	public final String p_adTitle(){
		return m_ADS[m_ad][0];
	}
	public final String p_adText(){
		return m_ADS[m_ad][1];
	}
	public final int p_adCoins(){
		return Integer.parseInt(m_ADS[m_ad][2]);
	}
	public final String p_appId(){
		return m_ADS[m_ad][3];
	}
	public final void p_offerAgainAt(long t_time){
		bb_director.g_sharedPreferences.p_AddPrim3("ad."+p_appId(),t_time);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final void p_setAdClicked(){
		p_offerAgainAt(Long.MAX_VALUE);
	}
	public final void p_snoozeAd(){
		p_offerAgainAt(System.currentTimeMillis()+m_DAY);
	}
}
