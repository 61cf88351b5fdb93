/*
 * Product subtype whose constructors pass straight to Product; its locale type name comes from
 * TypesID.CONTACTOR.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class Contactor extends Product implements Cloneable
{
	public Contactor()
	{
		super();
	}
	
	public Contactor( final Vector< String > _values )
	{
		super( _values );
	}
	
	@Override
	public String getLocaleTypeName()
	{
		return TypesID.CONTACTOR.getLocaleTypeName();
	}
}
