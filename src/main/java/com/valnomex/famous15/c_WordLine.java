/*
 * Shows one word centred in a fixed box, with the first letters visible and bullets for the rest.
 * The label is set to 90% of the box height and is shrunk if it would overflow the width.
 */
package com.valnomex.famous15;

class c_WordLine extends c_Node2d{
	c_Label m_wordLabel= null;
	float m_stdLabelHeight= .0f;
	String m_word="";
	public final c_WordLine m_WordLine_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_wordLabel=(new c_Label()).m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_stdLabelHeight=t_h*0.9f;
		m_wordLabel.p_resizeBy2(m_stdLabelHeight/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(t_w*0.5f,t_h*0.53f);
		p_addChild(m_wordLabel);
		return this;
	}
	public final c_WordLine m_WordLine_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_showLetters(int t_count){
		String t_ltrs=bb_std_lang.slice(m_word,0,t_count);
		// Hidden letters are shown as bullets
		for(;t_count<m_word.length();t_count=t_count+1){
			t_ltrs+="\u2022";
		}
		// Returns to the standard height before setting the text, so earlier width-fit shrinks
		// don't accumulate.
		m_wordLabel.p_resizeBy2(m_stdLabelHeight/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setText(t_ltrs.trim());
		if(m_wordLabel.p_width()>p_width()){
			// A 300-wide label in a 200-wide box scales by 2/3.
			m_wordLabel.p_resizeBy2(p_width()/m_wordLabel.p_width(),true,true);
		}
	}
	public final void p_initWith3(String t_wordToUse,int t_numLetters){
		m_word=t_wordToUse;
		p_showLetters(t_numLetters);
	}
}
