package com.zenrevo.entrelec.common.swing;

import javax.swing.JComponent;

/**************************************************************************
 * Class <i>CursorToolkit</i>
 * shows the wait cursor over a component and its children, and takes it off
 **************************************************************************/
public final class CursorToolkit implements Cursors {

	private CursorToolkit() { }

	/**
	 * A child with no cursor of its own takes its parent's, so the wait cursor covers the children
	 * as well.
	 */
	public static void startWaitCursor(JComponent _component) {
		_component.setCursor(WAIT_CURSOR);
	}

	/**
	 * This sets the default cursor, not any cursor the component had before.
	 */
	public static void stopWaitCursor(JComponent _component) {
		_component.setCursor(DEFAULT_CURSOR);
	}
}
