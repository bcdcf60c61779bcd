package com.valnomex.famous15;

/**
 * Runs the current scene: each update its input, then its actions and children; then the render.
 */
class bb_director{
	static MonkeyGame g_activity=null;
	static c_SoundManager g_soundManager=null;
	static c_SharedPreferences g_sharedPreferences=null;
	static float g_scrollThreshold=.0f;
	static c_Scene g_currentScene=null;
	static c_Scene g_nextScene=null;
	static int g_lastMs=0;
	/**
	 * The new scene runs from the next update.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_a,boolean t_b){
		g_nextScene=t_scene;
	}
	static void g_update(){
		int t_now=bb_app.g_Millisecs();
		int t_dt=g_currentScene==null ? 0 : t_now-g_lastMs;
		g_lastMs=t_now;
		if(g_nextScene!=null){
			g_currentScene=g_nextScene;
			g_nextScene=null;
		}
		g_currentScene.p_receiveInput();
		g_currentScene.p_update(t_dt);
		// Like a key hit, the system back is handled once.
		bb_input.g_clearHits();
		g_activity.p_setBackPressed(false);
	}
	static void g_render(){
		if(g_currentScene!=null){
			g_currentScene.p_render();
		}
	}
}
