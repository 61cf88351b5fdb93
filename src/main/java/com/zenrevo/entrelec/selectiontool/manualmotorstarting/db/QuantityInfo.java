package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

/**
 * A product and how many times it was added.
 */
public class QuantityInfo
{
	private Product m_product = null;
	/**
	 * Starts at 1 because an instance is only created when its first product is added.
	 */
	private int m_qty = 1;
	
	public QuantityInfo(Product _product)
	{
		m_product = _product;
	}
	
	public void add1()
	{
		m_qty++; 
	}
	
	public int getQty()
	{ 
		return m_qty; 
	}
	
	public Product getProduct()
	{
		return m_product;
	}
}
