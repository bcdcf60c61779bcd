/*
 * Holds the game-wide fonts, the ad and purchase managers and the store strings, and starts the
 * game in bbMain. The view's frame loop calls bbMain once, on the first frame whose width is
 * nonzero, to load the fonts, set up sound and preferences, read the levels and progress and queue
 * the title scene.
 */
package com.valnomex.famous15;

/**
 * The game's globals and its start.
 */
class bb_{
	static c_BitmapFont g_boldFont=null;
	static c_BitmapFont g_mediumFont=null;
	static c_BitmapFont g_smallFont=null;
	static c_AdManager g_adManager=null;
	static c_PurchaseManager g_purchaseManager=null;
	// 0 offers coins for a rating.
	static int g_ratingInvitationMode=0;
	// Index 1 is the app store.
	static String[] g_marketUriBase=new String[]{"","market://details?id="};
	static String[] g_packageId=new String[]{"","com.valnomex.famous15"};
	public static int bbMain(){
		g_boldFont=(new c_BitmapFont()).m_BitmapFont_new("fonts/DejaVuSans-Bold.ttf");
		g_mediumFont=(new c_BitmapFont()).m_BitmapFont_new("fonts/DejaVuSans.ttf");
		g_smallFont=(new c_BitmapFont()).m_BitmapFont_new("fonts/DejaVuSansCondensed.ttf");
		// Scrolling starts after a drag of 1% of the view height, so 19.2 px on a 1920 px screen.
		bb_director.g_scrollThreshold=(float)bb_app.g_DeviceHeight()*0.01f;
		bb_director.g_soundManager=(new c_SoundManager()).m_SoundManager_new();
		// The preferences must exist before night mode is read and before c_Data.m_loadData, which
		// reads saved progress from them.
		bb_director.g_sharedPreferences=(new c_SharedPreferences()).m_SharedPreferences_new();
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetBool("nightMode",false));
		c_Data.m_loadData();
		g_adManager=(new c_AdManager()).m_AdManager_new();
		g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new();
		// The title scene becomes current in the g_update that runs right after bbMain returns, in
		// the same frame.
		bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		return 0;
	}
}
