package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A list of thermal overload relay records.
 */
public class ThermalOverlayRelays extends Records
{
	@Override
	protected void addNewRecord(Vector<String> _values)
	{
		this.add(new ThermalOverlayRelay(_values));

		return;
	}
}
