/*
 * Opens the main window and records it in a static field, so that setWaitCursor can switch the
 * busy cursor on its root pane from anywhere.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing;

import com.zenrevo.entrelec.common.swing.CursorToolkit;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import java.awt.HeadlessException;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public final class MainFrame extends JFrame
{
	public static MainFrame m_instance = null;

	public MainFrame() throws HeadlessException {
		super("Démarrages moteurs");
		m_instance = this;
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		this.pack();
		this.setResizable(true);
		this.setVisible(true);
		this.setBackground(PanelColors.BACKGROUND_COLOR);
	}

	/**
	 * A MainFrame must be built first: until then m_instance is null and either branch fails.
	 */
	public static final void setWaitCursor(boolean _bOn) {
		if (_bOn)
		{
			CursorToolkit.startWaitCursor(m_instance.getRootPane());
		} else
		{
			CursorToolkit.stopWaitCursor(m_instance.getRootPane());
		}
	}

}
