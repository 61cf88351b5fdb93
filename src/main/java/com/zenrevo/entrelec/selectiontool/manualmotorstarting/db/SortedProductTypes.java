/*
 * Keeps product type names in the display order set by ProductTypesComparator, starting empty or
 * filled from a given set.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Product type names sorted with {@link ProductTypesComparator}.
 */
public final class SortedProductTypes extends TreeSet<String>
{
	public SortedProductTypes()
	{
		super(new ProductTypesComparator());
	};

	public SortedProductTypes(Set<String> _set)
	{
		super(new ProductTypesComparator());

		Iterator<String> iter = _set.iterator();
		// The TreeSet treats names that rank equally as duplicates and keeps the first one added,
		// so unlisted names share rank 0 with MANUAL_MOTOR_STARTER.
		while (iter.hasNext())
			add(iter.next());
	};
}
