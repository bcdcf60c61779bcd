package com.valnomex.famous15;

import java.util.HashMap;

/**
 * Loads each image once, and holds the colours and the tile palettes of the day and night modes.
 */
class c_ImageManager{
	static HashMap<String,c_Image> m_cache=new HashMap<String,c_Image>();
	static boolean m_isNightMode=false;
	static int[] m_COLOR_BLACK=new int[]{0,0,0};
	static int[] m_COLOR_WHITE=new int[]{255,255,255};
	static int[] m_COLOR_YELLOW=new int[]{255,238,88};
	static int[] m_COLOR_BRIGHTS_YELLOW=new int[]{255,214,0};
	static int[] m_COLOR_GREY_64=new int[]{64,64,64};
	static int[] m_COLOR_GREY_96=new int[]{96,96,96};
	static int[] m_COLOR_GREY_128=new int[]{128,128,128};
	static int[] m_COLOR_GREY_160=new int[]{160,160,160};
	static int[] m_COLOR_GREY_224=new int[]{224,224,224};
	// MD: material design colours of the day mode, N: the night mode's
	static int[] m_COLOR_MD_BG2=new int[]{236,239,241};
	static int[] m_COLOR_MD_GREEN=new int[]{67,160,71};
	static int[] m_COLOR_MD_K4=new int[]{55,71,79};
	static int[] m_COLOR_MD_PINK=new int[]{233,30,99};
	static int[] m_COLOR_MD_YELLOW=new int[]{255,193,7};
	static int[] m_COLOR_N_BG=new int[]{33,43,48};
	static int[] m_COLOR_N_BLUEGREY=new int[]{144,164,174};
	static int[] m_COLOR_N_GREEN=new int[]{46,125,50};
	static int[] m_COLOR_N_K4=new int[]{69,90,100};
	static int[] m_COLOR_N_RED=new int[]{229,83,80};
	static int[] m_COLOR_N_YELLOW=new int[]{255,202,40};
	// Tile colours: each keeps white text readable. The night palette is shorter.
	static int[][] m_DAY_PALETTE=new int[][]{{229,57,53},{216,27,96},{142,36,170},{57,73,171},{30,136,229},{0,137,123},{67,160,71},{239,108,0},{109,76,65}};
	static int[][] m_NIGHT_PALETTE=new int[][]{{183,28,28},{136,14,79},{74,20,140},{26,35,126},{1,87,155},{0,77,64},{27,94,32}};
	static int[][] m_PALETTE=m_DAY_PALETTE;
	public static c_Image m_getCached(String t_name,int t_frames){
		c_Image t_image=m_cache.get(t_name);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_name,t_frames,c_Image.m_DefaultFlags);
			m_cache.put(t_name,t_image);
		}
		return t_image;
	}
	public static void m_setNightMode(boolean t_night){
		m_isNightMode=t_night;
		if(t_night){
			m_PALETTE=m_NIGHT_PALETTE;
		}else{
			m_PALETTE=m_DAY_PALETTE;
		}
	}
}
