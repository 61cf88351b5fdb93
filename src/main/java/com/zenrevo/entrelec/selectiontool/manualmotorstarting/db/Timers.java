package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A list of timer records.
 */
public class Timers extends Records
{
	@Override
	protected void addNewRecord(Vector _values)
	{
		// The raw Vector is cast unchecked; non-String elements fail only when they are used.
		this.add(new Timer((Vector<String>)_values));

		return;
	}
}
