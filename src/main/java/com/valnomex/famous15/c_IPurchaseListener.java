/*
 * Hears the status of a purchase or of restoring earlier purchases.
 */
package com.valnomex.famous15;

interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_status,c_Product t_product,int t_ticks,String t_msg);
	void p_onRestorePurchasesComplete(int t_status,c_Product[] t_products);
}
