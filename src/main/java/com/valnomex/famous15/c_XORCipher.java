/*
 * XORs each int with one key character, walking the key from last character to first and
 * repeating. Encoding and decoding are the same call, since XOR with the same key twice restores
 * the input.
 */
package com.valnomex.famous15;

class c_XORCipher{
	/**
	 * Default key used by encode2 and decode.
	 */
	static String m_key;
	public static int[] m_encode(int[] t_clearText,String t_key){
		int[] t_cipherText=new int[bb_std_lang.length(t_clearText)];
		// With a key of length 3 the indices used are 2, 1, 0, 2, 1, 0.
		int t_keyPos=t_key.length();
		// The key is applied from its last character backwards, repeating
		for(int t_i=0;t_i<bb_std_lang.length(t_clearText);t_i=t_i+1){
			t_keyPos-=1;
			t_cipherText[t_i]=t_clearText[t_i] ^ t_key.charAt(t_keyPos);
			if(t_keyPos==0){
				t_keyPos=t_key.length();
			}
		}
		return t_cipherText;
	}
	public static int[] m_encode2(int[] t_clearText){
		return m_encode(t_clearText,m_key);
	}
	public static int[] m_decode(int[] t_cipherText){
		return m_encode2(t_cipherText);
	}
	public static int[] m_decode2(int[] t_cipherText,String t_key){
		return m_encode(t_cipherText,t_key);
	}
}
