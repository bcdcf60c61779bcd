package com.valnomex.famous15;

/**
 * Buys coin packs through the billing service. Paid: the pack's coins are added and saved before
 * the listener hears status 0; not paid: status 2.
 */
class c_PurchaseManager{
	public final c_PurchaseManager m_PurchaseManager_new(){
		return this;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		int t_status=2;
		if(BillingStandIn.purchase(t_sku)){
			for(int t_i=0;t_i<bb_std_lang.length(c_Data.m_SKU_COINS);t_i=t_i+1){
				if(c_Data.m_getSku(t_i).compareTo(t_sku)==0){
					c_Data.m_addCoins(c_Data.m_SKU_COINS[t_i]);
				}
			}
			c_Data.m_saveData();
			t_status=0;
		}
		c_IPurchaseListener t_listener=bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_currentScene);
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_status,new c_Product().m_Product_new(t_sku),bb_app.g_Millisecs(),"");
		}
	}
}
