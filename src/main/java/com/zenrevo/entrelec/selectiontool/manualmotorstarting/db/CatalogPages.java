/*
 * Record subtype adding nothing; both constructors pass straight to Record.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public class CatalogPages extends Record
{
	public CatalogPages()
	{
		super();
	}
	
	public CatalogPages( final Vector _values )
	{
		super( _values );
	}
}
