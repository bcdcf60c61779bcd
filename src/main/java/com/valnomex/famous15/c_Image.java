/*
 * Wraps an Android bitmap and gives its size in pixels, used to size sprites.
 */
package com.valnomex.famous15;

import android.graphics.Bitmap;

class c_Image{
	static int m_DefaultFlags=0;
	Bitmap m_bitmap=null;
	public final c_Image m_Image_new(Bitmap t_bitmap){
		m_bitmap=t_bitmap;
		return this;
	}
	public final int p_Width(){
		return m_bitmap.getWidth();
	}
	public final int p_Height(){
		return m_bitmap.getHeight();
	}
}
