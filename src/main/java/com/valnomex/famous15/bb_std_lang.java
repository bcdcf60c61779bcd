package com.valnomex.famous15;

import java.lang.reflect.Array;

/**
 * The few language helpers that the translated code calls.
 */
class bb_std_lang{
	static int[] emptyIntArray=new int[0];
	public static int length(int[] t_a){
		return t_a.length;
	}
	public static int length(Object[] t_a){
		return t_a.length;
	}
	/**
	 * The object as that class, or null.
	 */
	public static <T> T as(Class<T> t_class,Object t_o){
		return t_class.isInstance(t_o) ? t_class.cast(t_o) : null;
	}
	public static String[] stringArray(int t_n){
		String[] t_a=new String[t_n];
		java.util.Arrays.fill(t_a,"");
		return t_a;
	}
	public static String[] resize(String[] t_a,int t_n){
		String[] t_r=stringArray(t_n);
		System.arraycopy(t_a,0,t_r,0,Math.min(t_a.length,t_n));
		return t_r;
	}
	/**
	 * Object arrays and int[] (with int.class) alike; new slots keep the type's default.
	 */
	public static Object resize(Object t_a,int t_n,Class<?> t_class){
		Object t_r=Array.newInstance(t_class,t_n);
		System.arraycopy(t_a,0,t_r,0,Math.min(Array.getLength(t_a),t_n));
		return t_r;
	}
	/**
	 * Ends are clamped to the string.
	 */
	public static String slice(String t_s,int t_from,int t_to){
		t_from=Math.max(0,Math.min(t_from,t_s.length()));
		t_to=Math.max(t_from,Math.min(t_to,t_s.length()));
		return t_s.substring(t_from,t_to);
	}
	public static String replace(String t_s,String t_find,String t_with){
		return t_s.replace(t_find,t_with);
	}
	public static void print(String t_s){
		System.out.println(t_s);
	}
}
