package com.valnomex.famous15;

/**
 * Where the clues of the current level stand: c_WordBlockArea or c_QuoteArea.
 */
interface c_IWordArea{
	public boolean p_addClue(c_WordData t_wd);
	public boolean p_isSolved();
	public void p_setLocked(boolean t_locked);
	public void p_showHelpButton(boolean t_visible);
	public c_WordData p_revealSyllables(boolean t_entireWord);
	public c_StringArrayList p_checkIfSolved(String t_word);
	public void p_onTilesReplenished();
}
