package com.valnomex.famous15;

class bb_random{
	/**
	 * A caller may set the seed to make the sequence repeatable.
	 */
	static java.util.Random g_random=new java.util.Random();
	/**
	 * A float in [0, range).
	 */
	public static float g_Rnd3(float t_range){
		return g_random.nextFloat()*t_range;
	}
}
