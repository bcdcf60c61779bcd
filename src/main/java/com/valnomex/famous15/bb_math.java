/*
 * Thin wrappers over Math for min, clamp and absolute value. A clamp gives the lower bound when
 * min is above max, so Clamp(5,10,3) gives 10.
 */
package com.valnomex.famous15;

class bb_math{
	public static int g_Min(int t_x,int t_y){
		return Math.min(t_x,t_y);
	}
	public static float g_Min2(float t_x,float t_y){
		return Math.min(t_x,t_y);
	}
	public static int g_Clamp(int t_n,int t_min,int t_max){
		return Math.max(t_min,Math.min(t_n,t_max));
	}
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		return Math.max(t_min,Math.min(t_n,t_max));
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
