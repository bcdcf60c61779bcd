/*
 * Shows a clue's text with each unsolved word masked by bullets past its bought letters, with the
 * author line right-aligned under it. The pair is centred vertically in the box. Font scales come
 * from the box height.
 */
package com.valnomex.famous15;

class c_QuoteText extends c_Node2d{
	c_Label m_quoteLabel=null;
	c_Label m_authorLabel=null;
	public final c_QuoteText m_QuoteText_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// The scale makes the glyph height about 10% of the box height.
		m_quoteLabel=new c_Label().m_Label_new("",bb_.g_smallFont,0.1f*t_h/bb_.g_smallFont.p_GetFontHeight(),1,false,false,t_w,0.0f);
		m_quoteLabel.p_setAnchorPoint(0.5f,0.0f);
		p_addChild(m_quoteLabel);
		m_authorLabel=new c_Label().m_Label_new("",bb_.g_smallFont,t_h*0.08f/bb_.g_smallFont.p_GetFontHeight(),1,false,false,0.0f,0.0f);
		m_authorLabel.p_setAnchorPoint(1.0f,0.0f);
		p_addChild(m_authorLabel);
		if(c_ImageManager.m_isNightMode){
			m_quoteLabel.p_setColor2(c_ImageManager.m_COLOR_YELLOW);
			m_authorLabel.p_setColor2(c_ImageManager.m_COLOR_N_RED);
		}else{
			m_quoteLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
			m_authorLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		}
		return this;
	}
	public final c_QuoteText m_QuoteText_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Keeps the first t_purchaseCnt characters and makes each remaining one a bullet. Example:
	 * "apple" with 2 gives "ap•••". The result is trimmed.
	 */
	public final String p_makeBlank(String t_word,int t_purchaseCnt){
		String t_out=bb_std_lang.slice(t_word,0,t_purchaseCnt);
		do{
			if(t_purchaseCnt<t_word.length()){
				t_out=t_out+"•";
				t_purchaseCnt+=1;
			}else{
				break;
			}
		}while(!(false));
		return t_out.trim();
	}
	public final void p_updateText(c_WordData t_wordData){
		String t_str=t_wordData.m_clue;
		int t_len=bb_std_lang.length(t_wordData.m_words);
		int t_cnt=0;
		do{
			if(t_cnt<t_len){
				// Every occurrence of each unsolved word in the clue is replaced by its masked
				// form.
				if(t_wordData.m_status[t_cnt]!=1){
					t_str=bb_std_lang.replace(t_str,t_wordData.m_words[t_cnt],p_makeBlank(t_wordData.m_words[t_cnt],t_wordData.p_getPurchasedLetterCount(t_cnt)));
				}
				t_cnt+=1;
			}else{
				break;
			}
		}while(!(false));
		m_quoteLabel.p_setText(t_str);
		m_authorLabel.p_setText("- "+t_wordData.m_author);
		// Equal gaps above the quote and below the author centre the pair.
		float t_y=(p_height()-m_quoteLabel.p_height()-m_authorLabel.p_height())/2.0f;
		m_quoteLabel.p_setPosition(p_width()*0.5f,t_y);
		// The right-edge anchor puts the author's right edge at the quote's right edge, just below
		// it.
		m_authorLabel.p_setPosition(m_quoteLabel.p_right(),m_quoteLabel.p_bottom());
	}
}
