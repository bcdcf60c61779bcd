/*
 * These tests check, below the scenes, the rules the scenes rest on. Nodes resized with scaling
 * carry their children's sizes and positions, and they map points and order children. Labels wrap
 * at their width and keep their scale through text changes. The level data counts quote words and
 * resets clues for revisits.
 */
package com.valnomex.famous15;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

/**
 * The rules that the scenes rest on: node geometry, labels and the level data.
 */
public class RulesTest extends GameTest{
	/**
	 * Makes a free-standing node of the given size and position, for the geometry checks.
	 */
	c_Node2d node(float t_w,float t_h,float t_x,float t_y){
		c_Node2d t_n=new c_Node2d().m_Node2d_new();
		t_n.p_setSize(t_w,t_h,true,true);
		t_n.p_setPosition(t_x,t_y);
		return t_n;
	}
	@Test
	public void nodesScaleTheirChildrenAndMeasureFromTheParentsCorner(){
		c_Node2d t_parent=node(100,100,100,100);
		c_Node2d t_child=node(10,20,50,40);
		c_Node2d t_grandchild=node(4,4,2,2);
		t_child.p_addChild(t_grandchild);
		t_parent.p_addChild(t_child);
		// Resizing with scaling doubles the child: width 10 → 20 and y 40 → 80, and so the
		// grandchild's height 4 → 8 and x 2 → 4.
		t_parent.p_setSize(200,200,true,true);
		assertEquals(20.0f,t_child.p_width(),0.01f);
		assertEquals(80.0f,t_child.p_y(),0.01f);
		assertEquals(8.0f,t_grandchild.p_height(),0.01f);
		assertEquals(4.0f,t_grandchild.p_x(),0.01f);
		// Without scaling, the children keep their doubled sizes.
		t_parent.p_setSize(100,100,false,false);
		assertEquals(20.0f,t_child.p_width(),0.01f);
		assertEquals(80.0f,t_child.p_y(),0.01f);
		// parent's corner (50, 50), child's corner (50+100-10, 50+80-20)
		c_Point t_p=t_child.p_toScene(1,2);
		assertEquals(141.0f,t_p.m_x,0.01f);
		assertEquals(112.0f,t_p.m_y,0.01f);
		// The child spans x 140 to 160 and y 110 to 150, so 159 is inside and 161 is outside.
		assertTrue(t_child.p_containsPoint(159,149));
		assertFalse(t_child.p_containsPoint(161,149));
		c_Node2d t_low=node(1,1,0,0);
		c_Node2d t_late=node(1,1,0,0);
		// Order -1 places a child before the existing ones, while p_addChild appends.
		t_parent.p_addChild2(t_low,-1);
		t_parent.p_addChild(t_late);
		assertEquals(Arrays.asList(t_low,t_child,t_late),t_parent.m_children);
		assertSame(bb_director.g_currentScene,t_parent.p_scene());
	}
	@Test
	public void labelsWrapAtTheirWidthAndKeepTheirScale(){
		c_Label t_empty=new c_Label().m_Label_new("",bb_.g_mediumFont,0.5f,1,false,false,0.0f,0.0f);
		// An empty label still has one line, of font height × scale.
		assertEquals(bb_.g_mediumFont.p_GetFontHeight()*0.5f,t_empty.p_height(),0.01f);
		c_Label t_label=new c_Label().m_Label_new("one two three four five six",bb_.g_mediumFont,0.5f,2,false,false,150.0f,0.0f);
		assertTrue(t_label.m_lines.size()>2);
		assertTrue(t_label.p_width()<=150.0f);
		assertEquals("one two three four five six",text(t_label));
		t_label.p_resizeBy2(2.0f,true,true);
		t_label.p_setText("one");
		// Scale 0.5 resized by 2 gives 1.0, so the new text is exactly the font's width for it.
		assertEquals(bb_.g_mediumFont.p_GetTxtWidth("one"),t_label.p_width(),0.01f);
	}
	@Test
	public void levelsCountEachQuoteWordAndARevisitTakesEveryClueAfresh(){
		assertEquals(3,c_Data.m_getLevelCount());
		// Level 2 counts 10 words, because each quote word counts.
		assertEquals(10,c_Data.m_getWordCount2(2));
		// One word of c1 and one of c2 set solved make 2 done words.
		c_Data.m_updateWordStatus("c1",1,1,0);
		c_Data.m_updateWordStatus("c2",0,1,0);
		assertEquals(2,c_Data.m_getDoneCount(2));
		c_ArrayList9 t_open=c_Data.m_getAllWordsForLevel(2,false);
		// Without a revisit, one clue is left out, and the first clue keeps its solved word; with
		// a revisit, all 6 clues come back with their statuses reset to 0.
		assertEquals(5,t_open.p_Size());
		assertEquals(1,t_open.p_GetFirst().m_status[1]);
		c_ArrayList9 t_all=c_Data.m_getAllWordsForLevel(2,true);
		assertEquals(6,t_all.p_Size());
		assertEquals(0,t_all.p_GetFirst().m_status[1]);
		assertFalse(c_Data.m_allLevelsAreSolved());
	}
}
