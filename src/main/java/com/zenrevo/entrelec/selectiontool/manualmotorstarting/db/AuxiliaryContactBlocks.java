package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * Turns each row of values into an AuxiliaryContactBlock.
 */
public final class AuxiliaryContactBlocks extends Records
{
	@Override
	protected void addNewRecord( Vector< String > _values )
	{
		// Each row of values becomes one block, added to this collection.
		this.add( new AuxiliaryContactBlock( _values ));
	}
}
