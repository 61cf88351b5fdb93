/*
 * Sorts products into per-type buckets. addProduct keys a ProductQuantities by the product's
 * locale type name, creating it on first sight, and hands the per-order-code count to it.
 * getNomenclature returns one type's counts, and getTypes returns the type names in
 * ProductTypesComparator order.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Collection;
import java.util.HashMap;

/**
 * Groups product quantities by locale type name.
 */
public final class ProductTypes
{
	HashMap<String, ProductQuantities> m_productTypes = new HashMap<String, ProductQuantities>();
	
	public void addProduct(Product _product)
	{
		ProductQuantities quantities = m_productTypes.get(_product.getLocaleTypeName());
		// The first product of a type creates its bucket, so later products of that type add to
		// the same counts.
		if (null == quantities)
		{
			quantities = new ProductQuantities();
			m_productTypes.put(_product.getLocaleTypeName(), quantities);
		}
		
		quantities.addProduct(_product);
	}
	
	public Collection<QuantityInfo> getNomenclature(String _typeName)
	{
		ProductQuantities quantities = m_productTypes.get(_typeName);
		if (null != quantities)
			return quantities.getProductQuantities();

		// An unknown type name gives null rather than an empty collection, so callers must check
		// before iterating.
		return null;
	}

	public SortedProductTypes getTypes()
	{
		return new SortedProductTypes(m_productTypes.keySet());
	}
}
