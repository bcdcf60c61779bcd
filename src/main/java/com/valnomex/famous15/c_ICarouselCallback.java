/*
 * Receives a tap on a carousel tile, with an id, the tile and a point.
 */
package com.valnomex.famous15;

interface c_ICarouselCallback{
	public void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y);
}
