package com.zenrevo.entrelec.common.swing;

import java.awt.Cursor;

/**************************************************************************
 * interface to expose all Cursors of the IHM of ProConf
 **************************************************************************/
public interface Cursors {

	/** wait cursor */
	public static final Cursor WAIT_CURSOR 		= Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	/** default cursor */
	public static final Cursor DEFAULT_CURSOR 	= Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
}
