package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A list of solution catalog pages records.
 */
public final class SolutionCatalogPagesList extends Records
{
	@Override
	protected void addNewRecord(Vector _values)
	{
		// Each row becomes one catalog pages record; the header row is handled before this is
		// called.
		this.add(new SolutionCatalogPages(_values));

		return;
	}
}
