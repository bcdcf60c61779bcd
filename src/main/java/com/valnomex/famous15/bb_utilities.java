package com.valnomex.famous15;

import android.content.Intent;
import android.net.Uri;

class bb_utilities{
	/**
	 * {0}, {1}... are replaced by the arguments at that index.
	 */
	public static String g_formatString(String t_fmt,String[] t_args){
		for(int t_i=0;t_i<t_args.length;t_i=t_i+1){
			t_fmt=t_fmt.replace("{"+String.valueOf(t_i)+"}",t_args[t_i]);
		}
		return t_fmt;
	}
	public static void g_launchBrowser(String t_url){
		BBAndroidGame.AndroidGame().GetActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_url)));
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.hypot(t_x2-t_x1,t_y2-t_y1);
	}
	/**
	 * Past hi gives lo, below lo gives hi.
	 */
	public static int g_wrapNumber(int t_n,int t_lo,int t_hi){
		if(t_n>t_hi){
			return t_lo;
		}
		if(t_n<t_lo){
			return t_hi;
		}
		return t_n;
	}
}
