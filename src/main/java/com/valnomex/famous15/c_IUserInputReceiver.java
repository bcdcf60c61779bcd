/*
 * Polls input for one object; true when the object acted on it.
 */
package com.valnomex.famous15;

interface c_IUserInputReceiver{
	public boolean p_receiveInput();
}
