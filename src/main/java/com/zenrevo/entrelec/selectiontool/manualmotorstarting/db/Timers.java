/*
 * Builds each row after the header into a Timer, through the addRecord dispatch in Records.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A list of timer records.
 */
public class Timers extends Records
{
	@Override
	protected void addNewRecord(Vector<String> _values)
	{
		this.add(new Timer(_values));

		return;
	}
}
