/*
 * Registers a PDFPanel as the last wizard step under PDF_GENERATION_PANEL; each time the step is
 * shown its report is refilled, and back leads to the selection step.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.swing.wizard.WizardPanelDescriptor;

public final class PDFPanelDescriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER = "PDF_GENERATION_PANEL";

	public PDFPanelDescriptor() {
		super(IDENTIFIER, new PDFPanel());
	}

	@Override
	public void displayingPanel() {
		super.displayingPanel();
			((PDFPanel) getPanelComponent()).fillReportPanel();
	}

	@Override
	public Object getNextPanelDescriptor() {
		// Returning null names no step after this one.
		return null;
	}

	@Override
	public Object getBackPanelDescriptor() {
		return SelectionPanelDescriptor.IDENTIFIER;
	}
}
