/*
 * Builds a button from a rounded rectangle, an optional shadow drawn under it, and a label scaled
 * to fit inside.
 */
package com.valnomex.famous15;

class c_RoundedButton extends c_Node2d{
	c_Label m_lbl=null;
	int m_id=0;
	public final c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_lblText,c_BitmapFont t_lblFont,int[] t_fontColor,int[] t_bgColor,int[] t_shadowColor,float t_cornerRadiusPct,boolean t_withShadow,float t_textHeightPct){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		if(t_withShadow){
			// The shadow's centre is 5% of the height lower than the face's centre, so it shows
			// below the face.
			c_RoundedRectangle t_shadow=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*t_cornerRadiusPct,t_shadowColor,false);
			t_shadow.p_setPosition(t_w*0.5f,t_h*0.55f);
			p_addChild(t_shadow);
		}
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_h*t_cornerRadiusPct,t_bgColor,false);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		m_lbl=new c_Label().m_Label_new(t_lblText,t_lblFont,1.0f,1,false,false,0.0f,0.0f);
		// The smaller factor wins, keeping the label within t_textHeightPct of the height and 90%
		// of the width. Example: a 60-tall button at 0.8 allows a label 48 tall.
		float t_scale=bb_math.g_Min2((t_h*t_textHeightPct)/m_lbl.p_height(),(t_w*0.9f)/m_lbl.p_width());
		m_lbl.p_resizeBy2(t_scale,true,true);
		m_lbl.p_setPosition(t_w*0.5f,t_h*0.54f);
		// A white font colour is left to the label's own default.
		if(!c_ArrayUtil.m_areEqual(t_fontColor,c_ImageManager.m_COLOR_WHITE)){
			m_lbl.p_setColor2(t_fontColor);
		}
		p_addChild(m_lbl);
		return this;
	}
	public final c_RoundedButton m_RoundedButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
