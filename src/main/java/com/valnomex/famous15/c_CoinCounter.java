/*
 * Shows a coin icon followed by a number label, with the node's width kept equal to the icon plus
 * the text.
 */
package com.valnomex.famous15;

class c_CoinCounter extends c_Node2d{
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	int m__value=0;
	/**
	 * Width is coin width times 1.02 plus label width, e.g. 40 and 60 give 100.8; the height is
	 * unchanged.
	 */
	public final void p_value(int t_value){
		m_counter.p_setText(String.valueOf(t_value));
		this.m__value=t_value;
		p_setSize(this.m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
	}
	public final int p_value2(){
		return m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		// Width 1 is a placeholder until p_value(0) at the end sets the real width.
		p_setSize(1.0f,t_height,true,true);
		m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		// Icon and label both fill 80% of the height; the label sits at 56% of the height,
		// slightly below centre.
		m_coin.p_resizeBy2(t_height*0.8f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_height*0.5f);
		// Colours follow the mode at construction only.
		if(c_ImageManager.m_isNightMode){
			m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		}else{
			m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
		p_addChild(this.m_coin);
		m_counter=(new c_Label()).m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_counter.p_resizeBy2(t_height*0.8f/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		m_counter.p_setPosition(m_coin.p_width()*1.02f,t_height*0.56f);
		if(c_ImageManager.m_isNightMode){
			m_counter.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			m_counter.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}
		p_addChild(this.m_counter);
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
