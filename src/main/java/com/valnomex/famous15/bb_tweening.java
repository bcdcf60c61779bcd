package com.valnomex.famous15;

class bb_tweening{
	/**
	 * Type 23 eases out with a slight overshoot, type 22 eases in; other types are linear.
	 */
	public static float g_Tweening(int t_type,float t_time,float t_begin,float t_change,float t_duration){
		float t_t=Math.min(t_time/t_duration,1.0f);
		if(t_type==23){
			float t_s=1.70158f;
			t_t-=1.0f;
			t_t=t_t*t_t*((t_s+1.0f)*t_t+t_s)+1.0f;
		}else{
			if(t_type==22){
				t_t=t_t*t_t*t_t;
			}
		}
		return t_begin+t_change*t_t;
	}
}
