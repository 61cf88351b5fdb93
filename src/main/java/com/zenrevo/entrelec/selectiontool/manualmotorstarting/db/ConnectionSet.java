/*
 * Product subtype whose constructors pass straight to Product; its locale type name comes from
 * TypesID.CONNECTIONSET.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class ConnectionSet extends Product
{
	public ConnectionSet()
	{
		super();
	}
	
	public ConnectionSet( final Vector< String > _values )
	{
		super( _values );
	}
	
	@Override
	public String getLocaleTypeName()
	{
		return TypesID.CONNECTIONSET.getLocaleTypeName();
	}	
}
