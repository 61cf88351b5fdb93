/*
 * Records list whose addNewRecord wraps each row in a CoilVoltage and appends it.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class CoilVoltages extends Records
{
	@Override
	protected void addNewRecord( Vector _values )
	{
		this.add( new CoilVoltage( _values ) );		
	}
}
