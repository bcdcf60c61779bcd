package com.valnomex.famous15;

import java.util.ArrayList;

/**
 * A node of the scene graph: a rectangle whose anchor point stands at its position, measured from
 * its parent's top-left corner. Children are drawn after their parent, lower z first.
 */
class c_Node2d{
	c_Node2d m_parent=null;
	ArrayList<c_Node2d> m_children=new ArrayList<c_Node2d>();
	ArrayList<c_Action> m_actions=new ArrayList<c_Action>();
	int m_z=0;
	float m_w=.0f;
	float m_h=.0f;
	float m_px=.0f;
	float m_py=.0f;
	float m_ax=0.5f;
	float m_ay=0.5f;
	boolean m_visible=true;
	int[] m_color=new int[]{255,255,255};
	float m_alpha=1.0f;
	c_Point m_speed=(new c_Point()).m_Point_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	/**
	 * The flags scale the children's sizes and positions by the same factors, all the way down.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_childSizes,boolean t_childPositions){
		float t_fx=m_w>0.0f ? t_w/m_w : 1.0f;
		float t_fy=m_h>0.0f ? t_h/m_h : 1.0f;
		m_w=t_w;
		m_h=t_h;
		for(c_Node2d t_c : m_children){
			if(t_childPositions){
				t_c.p_setPosition(t_c.m_px*t_fx,t_c.m_py*t_fy);
			}
			if(t_childSizes){
				t_c.p_setSize(t_c.m_w*t_fx,t_c.m_h*t_fy,t_childSizes,t_childPositions);
			}
		}
	}
	public final void p_resizeBy2(float t_f,boolean t_childSizes,boolean t_childPositions){
		p_setSize(m_w*t_f,m_h*t_f,t_childSizes,t_childPositions);
	}
	public final float p_width(){
		return m_w;
	}
	public final float p_height(){
		return m_h;
	}
	public final void p_setPosition(float t_x,float t_y){
		m_px=t_x;
		m_py=t_y;
	}
	public final float p_x(){
		return m_px;
	}
	public final float p_y(){
		return m_py;
	}
	public final void p_setAnchorPoint(float t_ax,float t_ay){
		m_ax=t_ax;
		m_ay=t_ay;
	}
	public final float p_left(){
		return m_px-m_ax*m_w;
	}
	public final float p_top(){
		return m_py-m_ay*m_h;
	}
	public final float p_right(){
		return p_left()+m_w;
	}
	public final float p_bottom(){
		return p_top()+m_h;
	}
	public final void p_addChild(c_Node2d t_n){
		p_addChild2(t_n,0);
	}
	/**
	 * Equal z keeps the order in which the children were added.
	 */
	public final void p_addChild2(c_Node2d t_n,int t_z){
		t_n.m_parent=this;
		t_n.m_z=t_z;
		int t_i=m_children.size();
		while(t_i>0 && m_children.get(t_i-1).m_z>t_z){
			t_i-=1;
		}
		m_children.add(t_i,t_n);
	}
	public final void p_removeChild(c_Node2d t_n){
		m_children.remove(t_n);
		t_n.m_parent=null;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
	}
	/**
	 * A point measured from this node's top-left corner, in scene coordinates.
	 */
	public final c_Point p_toScene(float t_lx,float t_ly){
		c_Point t_p=(new c_Point()).m_Point_new();
		t_p.m_x=t_lx;
		t_p.m_y=t_ly;
		for(c_Node2d t_n=this;t_n!=null;t_n=t_n.m_parent){
			t_p.m_x+=t_n.p_left();
			t_p.m_y+=t_n.p_top();
		}
		return t_p;
	}
	public final boolean p_containsPoint(float t_sx,float t_sy){
		c_Point t_p=p_toScene(0.0f,0.0f);
		return t_sx>=t_p.m_x && t_sx<t_p.m_x+m_w && t_sy>=t_p.m_y && t_sy<t_p.m_y+m_h;
	}
	/**
	 * A node in no scene's tree belongs to the director's current scene.
	 */
	public final c_Scene p_scene(){
		c_Node2d t_n=this;
		while(t_n.m_parent!=null){
			t_n=t_n.m_parent;
		}
		if(t_n instanceof c_Scene){
			return (c_Scene)t_n;
		}
		return bb_director.g_currentScene;
	}
	public final void p_addAction(c_Action t_a){
		m_actions.add(t_a);
	}
	public final void p_removeAction(c_Action t_a){
		m_actions.remove(t_a);
	}
	public void p_setColor2(int[] t_color){
		m_color=t_color;
	}
	public final void p_setAlpha(float t_alpha,boolean t_b){
		m_alpha=t_alpha;
	}
	public void p_update(int t_dt){
		for(c_Action t_a : new ArrayList<c_Action>(m_actions)){
			t_a.p_doStep(this,t_dt);
			if(t_a.p_isDone(this,t_dt)){
				m_actions.remove(t_a);
			}
		}
		for(c_Node2d t_c : new ArrayList<c_Node2d>(m_children)){
			t_c.p_update(t_dt);
		}
	}
	public final void p_render(){
		if(!m_visible){
			return;
		}
		bb_graphics.g_canvas.save();
		bb_graphics.g_canvas.translate(p_left(),p_top());
		p_draw();
		for(c_Node2d t_c : m_children){
			t_c.p_render();
		}
		bb_graphics.g_canvas.restore();
	}
	/**
	 * Draws the node itself in its own rectangle, from 0, 0 to its size.
	 */
	public void p_draw(){
	}
}
