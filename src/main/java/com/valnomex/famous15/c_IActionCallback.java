/*
 * Receives an action that has finished, with the node it ran on.
 */
package com.valnomex.famous15;

interface c_IActionCallback{
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
