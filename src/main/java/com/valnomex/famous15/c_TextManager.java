/*
 * Adding a language means adding one entry at the same index to every array, including the inner
 * lists of m_bravoText and m_iapMsg; any array left shorter fails with an out-of-bounds index once
 * that language is chosen.
 */
package com.valnomex.famous15;

/**
 * The texts the game shows, one entry a language, indexed by c_Data.m_language (English only).
 */
class c_TextManager{
	static String[] m_help=new String[]{"Help"};
	static String[] m_getCoins=new String[]{"Get coins"};
	/**
	 * Each language holds several praise variants instead of a single string.
	 */
	static String[][] m_bravoText=new String[][]{{"Bravo!","Well done!","Excellent!","Great job!"}};
	static String[] m_nxt=new String[]{"Next"};
	/**
	 * The newline splits the text into lines, since c_Label breaks on each newline; the {0} marker
	 * is kept as it is written.
	 */
	static String[] m_communityLevelInstructions=new String[]{"You have solved every level!{0}\nNew levels come with updates."};
	static String[] m_rules=new String[]{"How to play"};
	/**
	 * The newline starts a second paragraph; the long lines wrap only where the label is given a
	 * max width.
	 */
	static String[] m_helpText=new String[]{"Each tile holds a clue: a text or a picture. Famous quotes hide some of their words. Tap the syllables below in order to spell an answer. Tap a clue to see it bigger.\nSolved words earn coins. Help buys a syllable or a whole word; shuffling is free."};
	static String[] m_bonus=new String[]{"Bonus"};
	/**
	 * The dialogs append this after an amount, as in "Word: 20 coins" or "100 coins".
	 */
	static String[] m_coins=new String[]{"coins"};
	static String[] m_success=new String[]{"Success"};
	// Indexed by the purchase status: 0 paid, 1 pending, 2 not paid, 3 cancelled, 4 an error
	static String[][] m_iapMsg=new String[][]{{"Your coins have been added.","Your purchase is pending.","The purchase was not paid.","The purchase was cancelled.","Something went wrong. Please try again later."}};
	static String[] m_cancelled=new String[]{"Cancelled"};
	static String[] m_error=new String[]{"Error"};
	static String[] m_whatCommon=new String[]{"What do these have in common?"};
	static String[] m_famousQuotes=new String[]{"Famous quotes"};
	static String[] m_rate=new String[]{"Rate"};
	static String[] m_close=new String[]{"Close"};
	static String[] m_rateInvitationStart=new String[]{"Enjoying the game? "};
	/**
	 * The coin amount is written into the text itself.
	 */
	static String[] m_rateInvitationWithCoins=new String[]{"Rate it in the store and get 100 coins!"};
	static String[] m_rateInvitationFree=new String[]{"Please take a moment to rate it in the store."};
	static String[] m_eraseWarning=new String[]{"Erase all progress and coins? This cannot be undone."};
	static String[] m_reset=new String[]{"Reset"};
	static String[] m_cancel=new String[]{"Cancel"};
	static String[] m_play=new String[]{"Play"};
	/**
	 * c_LevelScene uses this for its title and, with the level number after a space, for tile
	 * names such as "Level 3".
	 */
	static String[] m_level=new String[]{"Level"};
	/**
	 * Shown on a locked level's tile in place of its progress.
	 */
	static String[] m_locked=new String[]{"Locked"};
	static String[] m_unlocked=new String[]{"Next level unlocked!"};
	/**
	 * Together with m_word and m_shuffle, this labels help buttons 0, 1 and 2, the indices the
	 * callback receives.
	 */
	static String[] m_syllable=new String[]{"Syllable"};
	static String[] m_word=new String[]{"Word"};
	static String[] m_shuffle=new String[]{"Shuffle"};
	static String[] m_getIt=new String[]{"Get it"};
	static String[] m_later=new String[]{"Later"};
}
