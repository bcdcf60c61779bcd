/*
 * Reads the level records once, then keeps progress in static fields: coins, the unlocked level,
 * the rating flag, and each word's status and purchase count. Each change is handed to the shared
 * preferences, and m_saveData commits them. Word states are keyed by clue id and word index, and
 * level lists and counts are built from the records together with this map. m_loadData needs
 * bb_director.g_sharedPreferences to exist first.
 */
package com.valnomex.famous15;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The levels, read from assets/levels.txt (its comment lines give the format), and the saved
 * progress. Every key saved here starts with "d.", so the erase leaves the night mode and the ads
 * alone.
 */
class c_Data{
	static int m_language=0;
	// Pays for four syllables or one word of level 1, not for more
	static final int m_START_COINS=12;
	static int[] m_letterCost=new int[]{3,4,5};
	static int[] m_highlightCost=new int[]{10,12,15};
	// Coins for a solved word, by level
	static int[] m_points=new int[]{2,3,4};
	static int[] m_UNLOCK_THRESHOLD=new int[]{2,2,2};
	// Coins in each pack, by SKU index
	static int[] m_SKU_COINS=new int[]{100,300,1000};
	// The fields of each valid line of levels.txt, in file order
	static ArrayList<String[]> m_records=new ArrayList<String[]>();
	static int m_levelCount=0;
	static int m_coins=0;
	static int m_unlocked=0;
	static boolean m_rated=false;
	// Status and purchase count of each word, by id+"."+word index
	static HashMap<String,int[]> m_wordState=new HashMap<String,int[]>();
	/**
	 * The fields are level, id, type, clue, author, words and photo path. Field 5 is split on runs
	 * of spaces and commas, so "Ada, Lovelace" gives two words.
	 */
	public static c_WordData m_makeWordData(String[] t_f){
		c_WordData t_wd=new c_WordData().m_WordData_new();
		t_wd.m_id=t_f[1];
		t_wd.m_type=t_f[2];
		t_wd.m_clue=t_f[3];
		t_wd.m_author=t_f[4];
		t_wd.m_photoPath=t_f[6];
		String[] t_words=t_f[5].trim().split("[ ,]+");
		for(int t_i=0;t_i<bb_std_lang.length(t_words);t_i=t_i+1){
			t_wd.p_addWord(t_words[t_i]);
		}
		return t_wd;
	}
	public static void m_loadData(){
		m_records.clear();
		m_levelCount=0;
		try{
			BufferedReader t_in=new BufferedReader(new InputStreamReader(BBAndroidGame.AndroidGame().GetActivity().getAssets().open("levels.txt"),"UTF-8"));
			String t_line;
			while((t_line=t_in.readLine())!=null){
				if(t_line.trim().length()==0 || t_line.startsWith("#")){
					continue;
				}
				// The -1 limit keeps trailing empty fields, so a line ending in "|" still has 7
				// fields and is then checked for a missing clue or word.
				String[] t_f=t_line.split("\\|",-1);
				if(bb_std_lang.length(t_f)!=7){
					bb_std_lang.print("Skipped, not 7 fields: "+t_line);
					continue;
				}
				c_WordData t_wd=m_makeWordData(t_f);
				if(t_wd.p_isMissingAClue() || t_wd.p_isMissingAWord()){
					bb_std_lang.print("Skipped, a clue or a word is missing: "+t_line);
					continue;
				}
				m_records.add(t_f);
				// The level count is the highest level number plus one, so a file with only levels
				// 0 and 2 gives 3 levels, and level 1 has no words.
				m_levelCount=Math.max(m_levelCount,Integer.parseInt(t_f[0])+1);
			}
			t_in.close();
		}catch(IOException t_e){
			bb_std_lang.print("Cannot read levels.txt: "+t_e);
		}
		// This runs even when the file could not be read, so coins and flags still load, with an
		// empty word map.
		m_loadProgress();
	}
	public static void m_loadProgress(){
		c_SharedPreferences t_p=bb_director.g_sharedPreferences;
		m_coins=t_p.p_GetInt("d.coins",m_START_COINS);
		m_unlocked=t_p.p_GetInt("d.unlocked",0);
		m_rated=t_p.p_GetBool("d.rated",false);
		m_wordState.clear();
		for(String[] t_f:m_records){
			// The words are split the same way as in m_makeWordData, so each key id.i matches a
			// word index. When no value is saved, a word gets status 0 and 0 purchases.
			int t_n=bb_std_lang.length(t_f[5].trim().split("[ ,]+"));
			for(int t_i=0;t_i<t_n;t_i=t_i+1){
				String t_key=t_f[1]+"."+String.valueOf(t_i);
				m_wordState.put(t_key,new int[]{t_p.p_GetInt("d.s."+t_key,0),t_p.p_GetInt("d.p."+t_key,0)});
			}
		}
	}
	public static void m_eraseData(){
		// Commits the cleared keys, then reloads, so coins go back to m_START_COINS and every word
		// to status 0.
		bb_director.g_sharedPreferences.p_Clear("d.");
		m_saveData();
		m_loadProgress();
	}
	public static c_ArrayList9 m_getAllWordsForLevel(int t_level,boolean t_revisiting){
		c_ArrayList9 t_list=new c_ArrayList9().m_ArrayList_new();
		for(String[] t_f:m_records){
			if(Integer.parseInt(t_f[0])!=t_level){
				continue;
			}
			c_WordData t_wd=m_makeWordData(t_f);
			// A revisit lists every clue of the level with its words unsolved. Otherwise the saved
			// states are applied, and clues that are fully solved are left out.
			if(t_revisiting){
				t_wd.p_clearSolvedStatus();
			}else{
				for(int t_i=0;t_i<bb_std_lang.length(t_wd.m_words);t_i=t_i+1){
					// This relies on m_loadProgress having made an entry for every word index of
					// every record.
					int[] t_s=m_wordState.get(t_wd.m_id+"."+String.valueOf(t_i));
					t_wd.m_status[t_i]=t_s[0];
					t_wd.m_purchasedCount[t_i]=t_s[1];
				}
				if(t_wd.p_isSolved()){
					continue;
				}
			}
			t_list.p_Add7(t_wd);
		}
		return t_list;
	}
	/**
	 * Counts the words of the level (t_done false) or its solved words; each word of a quote
	 * counts.
	 */
	public static int m_count(int t_level,boolean t_done){
		int t_n=0;
		for(String[] t_f:m_records){
			if(Integer.parseInt(t_f[0])!=t_level){
				continue;
			}
			// Walks the indexes from 0 until a key is missing, which stops at the record's word
			// count, and counts status 1 as solved. A three-word clue with its first word solved
			// adds 3 to the total and 1 to the done count.
			for(int t_i=0;m_wordState.containsKey(t_f[1]+"."+String.valueOf(t_i));t_i=t_i+1){
				if(!t_done || m_wordState.get(t_f[1]+"."+String.valueOf(t_i))[0]==1){
					t_n+=1;
				}
			}
		}
		return t_n;
	}
	public static int m_getWordCount2(int t_level){
		return m_count(t_level,false);
	}
	public static int m_getDoneCount(int t_level){
		return m_count(t_level,true);
	}
	public static boolean m_allLevelsAreSolved(){
		for(int t_l=0;t_l<m_levelCount;t_l=t_l+1){
			// A level with no records gives 0 of 0 and counts as solved.
			if(m_getDoneCount(t_l)<m_getWordCount2(t_l)){
				return false;
			}
		}
		return true;
	}
	public static int m_getLevelCount(){
		return m_levelCount;
	}
	public static void m_unlockLevel(int t_level){
		// The unlocked level never goes down, and levels 0 through m_unlocked are open.
		if(t_level>m_unlocked){
			m_unlocked=t_level;
			bb_director.g_sharedPreferences.p_AddPrim2("d.unlocked",m_unlocked);
		}
	}
	public static boolean m_isLevelUnlocked(int t_level){
		return t_level<=m_unlocked;
	}
	/**
	 * A negative amount spends coins.
	 */
	public static void m_addCoins(int t_amount){
		m_coins+=t_amount;
		bb_director.g_sharedPreferences.p_AddPrim2("d.coins",m_coins);
	}
	public static int m_getCoinCount(){
		return m_coins;
	}
	public static void m_updateWordStatus(String t_id,int t_index,int t_status,int t_purchased){
		String t_key=t_id+"."+String.valueOf(t_index);
		// Replaces the pair in the map instead of changing it in place, then hands both values to
		// the preferences under the d.s. and d.p. keys.
		m_wordState.put(t_key,new int[]{t_status,t_purchased});
		bb_director.g_sharedPreferences.p_AddPrim2("d.s."+t_key,t_status);
		bb_director.g_sharedPreferences.p_AddPrim2("d.p."+t_key,t_purchased);
	}
	public static void m_saveData(){
		bb_director.g_sharedPreferences.p_commit();
	}
	public static void m_setRated(boolean t_rated){
		m_rated=t_rated;
		bb_director.g_sharedPreferences.p_AddPrim("d.rated",t_rated);
	}
	public static boolean m_hasRated(){
		return m_rated;
	}
	public static String m_getSku(int t_i){
		// SKU index 1 gives coins_300.
		return "coins_"+String.valueOf(m_SKU_COINS[t_i]);
	}
}
