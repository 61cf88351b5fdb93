/*
 * Product subtype whose constructors pass straight to Product; its locale type name comes from
 * TypesID.AUXILIARYCONTACTBLOCK.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class AuxiliaryContactBlock extends Product
{
	public AuxiliaryContactBlock()
	{
		super();
	}
	
	public AuxiliaryContactBlock( final Vector< String > _values )
	{
		super( _values );
	}

	@Override
	public String getLocaleTypeName()
	{
		return TypesID.AUXILIARYCONTACTBLOCK.getLocaleTypeName();
	}	
}
