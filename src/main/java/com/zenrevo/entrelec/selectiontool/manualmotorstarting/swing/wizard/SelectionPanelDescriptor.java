/*
 * Registers a SelectionPanel as the middle wizard step, with back leading to the main selection
 * step and next to the PDF step. The panel is rebuilt only when it is entered from the main
 * selection step.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.swing.wizard.WizardPanelDescriptor;

public final class SelectionPanelDescriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER = "SELECTION_PANEL";

	public SelectionPanelDescriptor() throws NoSuchMethodException {
		super(IDENTIFIER, new SelectionPanel());
	}

	@Override
	public void displayingPanel() {
		super.displayingPanel();

		// Arriving from any other step, such as back from the PDF step, leaves the current form as
		// it is.
		if ( MainSelectionPanelDescriptor.class.isInstance( getWizard().getModel().getPreviouslyDisplayedPanelDescriptor() ) )
			((SelectionPanel) getPanelComponent()).update();
	}
	

	
	@Override
	public Object getNextPanelDescriptor() {
		
		return PDFPanelDescriptor.IDENTIFIER;
	}

	@Override
	public Object getBackPanelDescriptor() {
		return MainSelectionPanelDescriptor.IDENTIFIER;
	}
}
