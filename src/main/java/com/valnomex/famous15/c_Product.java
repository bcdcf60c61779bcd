/*
 * Names a product by its SKU string for purchase listeners.
 */
package com.valnomex.famous15;

class c_Product{
	String m_sku="";
	public final c_Product m_Product_new(String t_sku){
		m_sku=t_sku;
		return this;
	}
}
