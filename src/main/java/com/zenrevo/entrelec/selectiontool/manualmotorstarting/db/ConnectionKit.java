/*
 * Product subtype whose constructors pass straight to Product; its locale type name comes from
 * TypesID.CONNECTIONKIT.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class ConnectionKit extends Product
{
	public ConnectionKit()
	{
		super();
	}
	
	public ConnectionKit( final Vector< String > _values )
	{
		super( _values );
	}
	
	@Override
	public String getLocaleTypeName()
	{
		return TypesID.CONNECTIONKIT.getLocaleTypeName();
	}	
}
