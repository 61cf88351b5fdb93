/*
 * Records list whose addNewRecord wraps each row in a ConnectionKit and appends it.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class ConectionKits extends Records
{
	@Override
	protected void addNewRecord( Vector _values )
	{
		this.add( new ConnectionKit( _values ));
	}
}
