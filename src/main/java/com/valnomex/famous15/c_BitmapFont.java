package com.valnomex.famous15;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A TTF from the assets, measured and drawn at a base size of 64 pixels.
 */
class c_BitmapFont{
	Paint m_paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint.FontMetrics m_metrics=null;
	public final c_BitmapFont m_BitmapFont_new(String t_path){
		m_paint.setTypeface(Typeface.createFromAsset(BBAndroidGame.AndroidGame().GetActivity().getAssets(),t_path));
		m_paint.setTextSize(64.0f);
		m_metrics=m_paint.getFontMetrics();
		return this;
	}
	public final int p_GetFontHeight(){
		return (int)Math.ceil(m_metrics.descent-m_metrics.ascent);
	}
	public final float p_GetTxtWidth(String t_text){
		return m_paint.measureText(t_text);
	}
	/**
	 * Draws one line with its top-left corner at x, y.
	 */
	public final void p_DrawText(String t_text,float t_x,float t_y,float t_scale,int[] t_color,float t_alpha){
		bb_graphics.g_canvas.save();
		bb_graphics.g_canvas.translate(t_x,t_y);
		bb_graphics.g_canvas.scale(t_scale,t_scale);
		m_paint.setColor(bb_graphics.g_argb(t_color,t_alpha));
		bb_graphics.g_canvas.drawText(t_text,0.0f,-m_metrics.ascent,m_paint);
		bb_graphics.g_canvas.restore();
	}
}
