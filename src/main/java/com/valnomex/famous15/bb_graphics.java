package com.valnomex.famous15;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on the Canvas of the frame being drawn; the nodes have moved its origin to their
 * top-left corner.
 */
class bb_graphics{
	static Canvas g_canvas=null;
	static Paint g_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	static RectF g_rect=new RectF();
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		try{
			InputStream t_in=BBAndroidGame.AndroidGame().GetActivity().getAssets().open(t_path);
			Bitmap t_bitmap=BitmapFactory.decodeStream(t_in);
			t_in.close();
			return t_bitmap==null ? null : new c_Image().m_Image_new(t_bitmap);
		}catch(IOException t_e){
			return null;
		}
	}
	static int g_argb(int[] t_color,float t_alpha){
		return ((int)(t_alpha*255.0f)<<24)|(t_color[0]<<16)|(t_color[1]<<8)|t_color[2];
	}
	/**
	 * The image stretched into the rectangle, its pixels multiplied by the colour.
	 */
	public static void g_DrawImageRect(c_Image t_image,float t_x,float t_y,float t_w,float t_h,int[] t_color,float t_alpha){
		g_paint.setColorFilter(new LightingColorFilter(g_argb(t_color,0.0f),0));
		g_paint.setAlpha((int)(t_alpha*255.0f));
		g_rect.set(t_x,t_y,t_x+t_w,t_y+t_h);
		g_canvas.drawBitmap(t_image.m_bitmap,null,g_rect,g_paint);
	}
	public static void g_DrawRect(float t_w,float t_h,int[] t_color,float t_alpha){
		g_paint.setColorFilter(null);
		g_paint.setColor(g_argb(t_color,t_alpha));
		g_canvas.drawRect(0.0f,0.0f,t_w,t_h,g_paint);
	}
}
