/*
 * Records list whose addNewRecord wraps each row of strings in a ConnectionSet and appends it.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public class ConnectionSets extends Records
{
	@Override
	protected void addNewRecord( Vector< String > _values )
	{
		this.add( new ConnectionSet( _values ));
	}
}
