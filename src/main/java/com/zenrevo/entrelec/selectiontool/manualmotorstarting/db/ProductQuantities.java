/*
 * Tallies products by order code: addProduct keeps one QuantityInfo per code, starting at 1 and
 * raised by one on each repeat. Adding two products with the same code gives getQuantity 2,
 * unknown codes give 0, and getProductQuantities returns the map's values view.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Collection;
import java.util.HashMap;

/**
 * Counts products by order code.
 */
public class ProductQuantities
{
	HashMap<String, QuantityInfo> m_productQuantities = new HashMap<String, QuantityInfo>();
	
	public void addProduct(Product _product)
	{
		if (m_productQuantities.containsKey(_product.getOrderCode()))
		{
			QuantityInfo qty = m_productQuantities.get(_product.getOrderCode());
			qty.add1();
		}
		else
			m_productQuantities.put(_product.getOrderCode(), new QuantityInfo(_product));
	}
	
	public int getQuantity(String _orderCode)
	{
		if (m_productQuantities.containsKey(_orderCode))
		{
			return (m_productQuantities.get(_orderCode)).getQty();
		}
		
		return 0;
	}
	
	public Collection<QuantityInfo> getProductQuantities()
	{
		return m_productQuantities.values();
	}
}
