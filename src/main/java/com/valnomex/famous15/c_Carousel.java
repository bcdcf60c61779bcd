/*
 * Scrolls a row or column of tiles inside a fixed-size node and turns touch input into drags,
 * flings and tile taps. Tiles are children of an inner scroll layer, and only that layer's x
 * (horizontal) or y (vertical) offset moves. p_updateScrollLimits sets the allowed offset range,
 * and p_setScrollPosition clamps to it and updates the arrows. p_receiveInput is polled each
 * frame. A press records the starting samples, a drag past the director's scroll threshold moves
 * the layer, and a release either starts a fling with the shared friction action or reports a
 * tapped tile. When a fling finishes, p_onActionComplete refreshes the arrows.
 */
package com.valnomex.famous15;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isVertical=false;
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	float m_speedThreshold=.0f;
	c_ArrayList5 m_tiles=(new c_ArrayList5()).m_ArrayList_new();
	float m_scrollLimitExtension=.0f;
	float m_forwardScrollLimit=0;
	float m_backScrollLimit=0;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	boolean m_enabled=true;
	boolean m_hadTouch=false;
	float m_downX=.0f;
	float m_downY=.0f;
	int m_downMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	float m_scrollLayerPos=.0f;
	float m_slowdownTime=1.5f;
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_c,float t_width,float t_height,boolean t_vertical){
		super.m_Node2d_new();
		m_isVertical=t_vertical;
		m_id=t_id;
		m_callback=t_c;
		p_setSize(t_width,t_height,true,true);
		m_scrollLayer=(new c_Node2d()).m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		m_scrollLayer.p_setPosition(0.0f,0.0f);
		p_addChild(m_scrollLayer);
		// One friction action, with zero acceleration and this carousel as callback, is reused for
		// every fling: a press removes it and a release re-initialises it.
		m_friction=(new c_AccelerateAction()).m_AccelerateAction_new(.0f,.0f,this);
		// A fling needs at least 5% of the device diagonal per second, e.g. 1080x1920 gives a
		// diagonal of about 2203, so about 110 px/s.
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The forward limit lets the layer's start sit up to the extension past the viewport edge. The
	 * back limit is viewport length minus total tile length minus extension, e.g. width 600, 5
	 * tiles of 200, extension 0 gives -400..0. If the tiles are shorter than the viewport, the
	 * range collapses to the forward limit.
	 */
	public final void p_updateScrollLimits(float t_tileSize){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-t_tileSize*(float)(m_tiles.p_Size())-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-t_tileSize*(float)(m_tiles.p_Size())-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	/**
	 * Each tile is placed at index times its own size, so tiles must share one size and be added
	 * in order; the limits are recomputed with the new tile's size.
	 */
	public final void p_addTile(c_Node2d t_t){
		t_t.p_setAnchorPoint(.0f,.0f);
		if(m_isVertical){
			t_t.p_setPosition(.0f,t_t.p_height()*(float)(m_tiles.p_Size()));
		}else{
			t_t.p_setPosition(t_t.p_width()*(float)(m_tiles.p_Size()),.0f);
		}
		m_tiles.p_Add3(t_t);
		m_scrollLayer.p_addChild(t_t);
		if(m_isVertical){
			p_updateScrollLimits(t_t.p_height());
		}else{
			p_updateScrollLimits(t_t.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}
	/**
	 * The back arrow shows while the offset is below the forward limit, and the forward arrow
	 * shows while it is above the back limit.
	 */
	public final void p_setArrowVisibility(float t_pos){
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_pos<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_pos>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_pos){
		t_pos=bb_math.g_Clamp2(t_pos,m_backScrollLimit,m_forwardScrollLimit);
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_pos);
		}else{
			m_scrollLayer.p_setPosition(t_pos,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_pos);
	}
	/**
	 * The carousel id is passed along, so one callback can serve several carousels.
	 */
	public final void p_returnTileTap(c_Node2d t_tile,float t_x,float t_y){
		m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
	}
	public final boolean p_receiveInput(){
		float t_x=.0f;
		float t_y=.0f;
		float t_yDiff=.0f;
		float t_xDiff=0;
		float t_elapsed=.0f;
		// Hidden or disabled carousels consume nothing.
		if(!p_visible() || !m_enabled){
			return false;
		}
		t_x=bb_input.g_TouchX(0);
		t_y=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0){
			// A press outside the bounds leaves m_hadTouch unset, so the drag and release that
			// follow are ignored.
			if(!p_containsPoint(t_x,t_y)){
				return false;
			}
			m_hadTouch=true;
			m_downX=t_x;
			m_downY=t_y;
			m_downMs=bb_app.g_Millisecs();
			m_prevDownY=m_downY;
			m_lastDownY=m_downY;
			m_prevDownX=m_downX;
			m_lastDownX=m_downX;
			m_prevDownMs=m_downMs;
			m_lastDownMs=m_downMs;
			m_moveDetected=false;
			// Stopping any running fling makes the drag start from where the layer currently is.
			m_scrollLayer.p_removeAction(m_friction);
			if(m_isVertical){
				m_scrollLayerPos=m_scrollLayer.p_y();
			}else{
				m_scrollLayerPos=m_scrollLayer.p_x();
			}
			return true;
		}else{
			if(m_hadTouch){
				if(bb_input.g_TouchDown(0)!=0){
					t_xDiff=t_x-m_downX;
					t_yDiff=t_y-m_downY;
					// Only movement along the scroll axis counts. Until it passes the threshold,
					// drags return false and stay available to other receivers.
					if(!m_moveDetected){
						if((!m_isVertical && bb_math.g_Abs2(t_xDiff)>bb_director.g_scrollThreshold) || (m_isVertical && bb_math.g_Abs2(t_yDiff)>bb_director.g_scrollThreshold)){
							m_moveDetected=true;
						}
					}
					if(m_moveDetected){
						if(m_isVertical){
							// The position is the base plus the total displacement since the
							// press, so time spent held at a clamp does not accumulate drift. The
							// last sample shifts into prev for the fling speed.
							p_setScrollPosition(m_scrollLayerPos+t_yDiff);
							m_prevDownY=m_lastDownY;
							m_prevDownMs=m_lastDownMs;
							m_lastDownY=t_y;
							m_lastDownMs=bb_app.g_Millisecs();
						}else{
							p_setScrollPosition(m_scrollLayerPos+t_xDiff);
							m_prevDownX=m_lastDownX;
							m_prevDownMs=m_lastDownMs;
							m_lastDownX=t_x;
							m_lastDownMs=bb_app.g_Millisecs();
						}
					}
					return m_moveDetected;
				}else{
					if(m_moveDetected){
						// Seconds since the older of the last two samples, so the fling keeps the
						// speed just before release.
						t_elapsed=(float)(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
						if(m_isVertical){
							// Speed is the distance from the older sample to the release point
							// over that time, e.g. 60 px in 0.1 s is 600 px/s.
							if(bb_math.g_Abs2(t_y-m_prevDownY)/t_elapsed>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=.0f;
								m_scrollLayer.m_speed.m_y=(t_y-m_prevDownY)/t_elapsed;
								// Deceleration is speed over m_slowdownTime, e.g. 600 px/s gives
								// -400 px/s² and about 1.5 s to stop.
								m_friction.p_init3(.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
								float t_min=.0f;
								float t_max=.0f;
								// Zero is the speed bound on the side the deceleration approaches,
								// and the position bounds keep the layer inside the scroll limits.
								// Argument order is x-min, y-min, x-max, y-max.
								if(m_scrollLayer.m_speed.m_y<=0.0f){
									t_min=-2000000.0f;
								}
								if(m_scrollLayer.m_speed.m_y>0.0f){
									t_max=2000000.0f;
								}
								m_friction.p_setSpeedBounds(-2000000.0f,t_min,2000000.0f,t_max);
								m_friction.p_setPositionBounds(-2000000.0f,m_backScrollLimit,2000000.0f,m_forwardScrollLimit);
								m_scrollLayer.p_addAction(m_friction);
							}
						}else{
							if(bb_math.g_Abs2(t_x-m_prevDownX)/t_elapsed>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=(t_x-m_prevDownX)/t_elapsed;
								m_scrollLayer.m_speed.m_y=.0f;
								m_friction.p_init3(-m_scrollLayer.m_speed.m_x/m_slowdownTime,.0f);
								float t_min2=.0f;
								float t_max2=.0f;
								if(m_scrollLayer.m_speed.m_x<=0.0f){
									t_min2=-2000000.0f;
								}
								if(m_scrollLayer.m_speed.m_x>0.0f){
									t_max2=2000000.0f;
								}
								m_friction.p_setSpeedBounds(t_min2,-2000000.0f,t_max2,2000000.0f);
								m_friction.p_setPositionBounds(m_backScrollLimit,-2000000.0f,m_forwardScrollLimit,2000000.0f);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
					}else{
						// With no drag, the first tile containing the release point is reported,
						// provided the press began inside the carousel.
						if(p_containsPoint(m_downX,m_downY)){
							for(int t_n=0;t_n<m_tiles.p_Size();t_n=t_n+1){
								c_Node2d t_t=m_tiles.p_Get2(t_n);
								if(t_t.p_containsPoint(t_x,t_y)){
									p_returnTileTap(t_t,t_x,t_y);
										m_hadTouch=false;
										return true;
								}
							}
						}
					}
					// Any release ends the gesture.
					m_hadTouch=false;
				}
			}
		}
		return false;
	}
	/**
	 * A fling moves the layer without calling p_setScrollPosition, so the arrows are refreshed
	 * here.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		if(m_isVertical){
			p_setArrowVisibility(m_scrollLayer.p_y());
		}else{
			p_setArrowVisibility(m_scrollLayer.p_x());
		}
	}
}
