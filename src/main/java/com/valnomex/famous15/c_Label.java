package com.valnomex.famous15;

import java.util.ArrayList;

/**
 * Text in lines: align 1 left, 2 centred lines; a max width above 0 wraps at that width in scene
 * pixels. Its size is the text block times its scale, so a resize changes the scale.
 */
class c_Label extends c_Node2d{
	c_BitmapFont m_font=null;
	float m_scale=1.0f;
	int m_align=1;
	float m_maxWidth=.0f;
	ArrayList<String> m_lines=new ArrayList<String>();
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_b1,boolean t_b2,float t_maxWidth,float t_f){
		super.m_Node2d_new();
		m_font=t_font;
		m_scale=t_scale;
		m_align=t_align;
		m_maxWidth=t_maxWidth;
		p_setText(t_text);
		return this;
	}
	/**
	 * Keeps the scale; an empty text is one line high.
	 */
	public final void p_setText(String t_text){
		m_lines.clear();
		float t_w=0.0f;
		for(String t_para : t_text.split("\n",-1)){
			String t_line="";
			for(String t_word : t_para.split(" ")){
				String t_next=t_line.length()>0 ? t_line+" "+t_word : t_word;
				if(m_maxWidth>0.0f && t_line.length()>0 && m_font.p_GetTxtWidth(t_next)*m_scale>m_maxWidth){
					m_lines.add(t_line);
					t_next=t_word;
				}
				t_line=t_next;
			}
			m_lines.add(t_line);
		}
		for(String t_line : m_lines){
			t_w=Math.max(t_w,m_font.p_GetTxtWidth(t_line));
		}
		p_setSize(t_w*m_scale,(float)(m_lines.size()*m_font.p_GetFontHeight())*m_scale,true,true);
	}
	public void p_setSize(float t_w,float t_h,boolean t_childSizes,boolean t_childPositions){
		super.p_setSize(t_w,t_h,t_childSizes,t_childPositions);
		m_scale=t_h/(float)(m_lines.size()*m_font.p_GetFontHeight());
	}
	public void p_draw(){
		float t_lineHeight=(float)m_font.p_GetFontHeight()*m_scale;
		for(int t_i=0;t_i<m_lines.size();t_i=t_i+1){
			float t_x=0.0f;
			if(m_align==2){
				t_x=(m_w-m_font.p_GetTxtWidth(m_lines.get(t_i))*m_scale)*0.5f;
			}
			m_font.p_DrawText(m_lines.get(t_i),t_x,t_lineHeight*(float)t_i,m_scale,m_color,m_alpha);
		}
	}
}
