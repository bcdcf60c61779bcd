package com.valnomex.famous15;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here. Every purchase comes
 * back not paid, unless a test's own call to setPaid(true) has said otherwise.
 */
class BillingStandIn{
	static boolean m_paid=false;
	static void setPaid(boolean t_paid){
		m_paid=t_paid;
	}
	static boolean purchase(String t_sku){
		return m_paid;
	}
}
