/*
 * Holds one clue entry: id, type, clue text, author and photo path, plus parallel per-word arrays
 * of word, two-letter syllables, status and purchased syllable count. Status 1 marks a word
 * solved. addWord fills the last slot, growing all four arrays through makeRoom when that slot is
 * taken, so an index means the same word in each array.
 */
package com.valnomex.famous15;

class c_WordData{
	String m_id="";
	String m_type="";
	String m_clue="";
	String m_author="";
	String[] m_words=bb_std_lang.stringArray(1);
	c_StringArrayList[] m_syllables=new c_StringArrayList[1];
	int[] m_status=new int[1];
	int[] m_purchasedCount=new int[1];
	String m_photoPath="";
	int m_lastPurchaseIndex=-1;
	/**
	 * All four arrays grow together to keep indexes aligned.
	 */
	public final void p_makeRoom(){
		//One of our words already has a word in it.
		m_words=bb_std_lang.resize(m_words,bb_std_lang.length(m_words)+1);
		m_syllables=(c_StringArrayList[])bb_std_lang.resize(m_syllables,bb_std_lang.length(m_syllables)+1,c_StringArrayList.class);
		m_status=(int[])bb_std_lang.resize(m_status,bb_std_lang.length(m_status)+1,int.class);
		m_purchasedCount=(int[])bb_std_lang.resize(m_purchasedCount,bb_std_lang.length(m_purchasedCount)+1,int.class);
	}
	public final void p_addWord(String t_word){
		// When the last slot holds a word, a new slot is added; only type "q" expects several
		// words, and other types print a warning but still add.
		if(m_words[bb_std_lang.length(m_words)-1].length()>0){
			if(m_type.compareTo("q")!=0){
				bb_std_lang.print("WARNING! Multiple words in mode "+m_type+" for id "+m_id);
			}
			p_makeRoom();
		}
		m_words[bb_std_lang.length(m_words)-1]=t_word;
		String t_lcWord=t_word.toLowerCase();
		m_syllables[bb_std_lang.length(m_syllables)-1]=(new c_StringArrayList()).m_StringArrayList_new();
		// Syllables are pairs of letters; an odd trailing letter forms its own syllable
		for(int t_i=0;t_i<t_lcWord.length();t_i=t_i+2){
			if((t_i+1)<t_lcWord.length()){
				m_syllables[bb_std_lang.length(m_syllables)-1].p_Add(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_lcWord,t_i,t_i+2)));
			}else{
				m_syllables[bb_std_lang.length(m_syllables)-1].p_Add(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_lcWord,t_i,t_i+1)));
			}
		}
	}
	public final boolean p_isMissingAClue(){
		// Type "p" never needs a clue.
		if((m_type.compareTo("p"))==0){
			return false;
		}
		return m_clue.length()==0;
	}
	public final boolean p_isMissingAWord(){
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_words[t_i].length()==0){
				return true;
			}
		}
		return false;
	}
	/**
	 * Resets purchases as well as solved status.
	 */
	public final void p_clearSolvedStatus(){
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i=t_i+1){
			m_status[t_i]=0;
			m_purchasedCount[t_i]=0;
		}
	}
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i=t_i+1){
			if(m_status[t_i]!=1){
				return false;
			}
		}
		return true;
	}
	/**
	 * Sums letters in the first purchasedCount syllables: pa and ri bought gives 4.
	 */
	public final int p_getPurchasedLetterCount(int t_i){
		int t_numLetters=0;
		for(int t_p=0;t_p<m_purchasedCount[t_i];t_p=t_p+1){
			t_numLetters+=m_syllables[t_i].p_GetString(t_p).length();
		}
		return t_numLetters;
	}
	public final void p_increasePurchaseCountFor(int t_index){
		// Capped at the syllable count, though the last purchase index is still recorded.
		if(m_purchasedCount[t_index]<m_syllables[t_index].p_Size()){
			m_purchasedCount[t_index]+=1;
		}
		m_lastPurchaseIndex=t_index;
	}
	public final String p_getPurchasedLetters(int t_index){
		String t_pl="";
		for(int t_p=0;t_p<m_purchasedCount[t_index];t_p=t_p+1){
			t_pl+=m_syllables[t_index].p_GetString(t_p);
		}
		return t_pl;
	}
	/**
	 * Same as WordBlockArea's per-tile count, but over every word of this entry.
	 */
	public final int p_getMaxSyllables(){
		int t_maxSyllables=0;
		for(int t_p=0;t_p<bb_std_lang.length(m_words);t_p=t_p+1){
			if(m_status[t_p]!=1 && m_syllables[t_p].p_Size()>t_maxSyllables){
				t_maxSyllables=m_syllables[t_p].p_Size();
			}
		}
		return t_maxSyllables;
	}
	/**
	 * Marks the first unsolved word whose lowercase form equals t_match, which must be lowercase,
	 * and returns its index, or -1.
	 */
	public final int p_findMatchAndMakeSolved(String t_match){
		int t_foundindex=-1;
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i=t_i+1){
			if(m_status[t_i]!=1){
				if((m_words[t_i].toLowerCase()).compareTo(t_match)==0){
					t_foundindex=t_i;
					m_status[t_i]=1;
					break;
				}
			}
		}
		return t_foundindex;
	}
	public final c_WordData m_WordData_new(){
		return this;
	}
}
