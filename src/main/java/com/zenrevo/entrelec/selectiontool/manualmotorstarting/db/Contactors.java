/*
 * Records list whose addNewRecord wraps each row of strings in a Contactor and appends it.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class Contactors extends Records
{
	@Override
	protected void addNewRecord( Vector< String > _values )
	{
		this.add( new Contactor( _values ));
	}
}
