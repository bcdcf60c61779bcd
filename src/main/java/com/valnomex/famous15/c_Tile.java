package com.valnomex.famous15;

/**
 * A syllable tile of the tile area; the class also keeps the palette colour that the next tile
 * or clue takes.
 */
class c_Tile extends c_Node2d{
	static int m_colorIndex=0;
	String m_syllable="";
	c_RoundedRectangle m_bg=null;
	c_Label m_lbl=null;
	public static void m_changeColorIndex(){
		m_colorIndex=(m_colorIndex+1)%bb_std_lang.length(c_ImageManager.m_PALETTE);
	}
	public final c_Tile m_Tile_new(float t_size,String t_syllable){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_syllable=t_syllable;
		m_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_size,t_size,t_size*0.15f,c_ImageManager.m_COLOR_WHITE,false);
		m_bg.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(m_bg);
		m_lbl=(new c_Label()).m_Label_new(t_syllable,bb_.g_boldFont,1.0f,2,false,false,0.0f,0.0f);
		m_lbl.p_resizeBy2(bb_math.g_Min2(t_size*0.5f/m_lbl.p_height(),t_size*0.85f/m_lbl.p_width()),true,true);
		m_lbl.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(m_lbl);
		p_setSelected(false);
		return this;
	}
	/**
	 * A selected tile takes the current palette colour, with white text.
	 */
	public final void p_setSelected(boolean t_selected){
		if(t_selected){
			m_bg.p_setColor2(c_ImageManager.m_PALETTE[bb_math.g_Clamp(m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1)]);
			m_lbl.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		}else{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_WHITE);
			m_lbl.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		}
	}
}
