package com.zenrevo.entrelec.common.swing.wizard;

import java.awt.Component;

/**************************************************************************
 * Class <i>WizardPanelDescriptor</i>
 * one page of a {@link Wizard}: its identifier, its component, the pages
 * that come before and after it, and the hooks the wizard calls around
 * showing it.
 **************************************************************************/
public class WizardPanelDescriptor {

	/** identifier under which the page is registered */
	private final Object m_identifier;
	/** component shown for this page */
	private final Component m_panelComponent;
	/** wizard the page is registered in */
	private Wizard m_wizard = null;

	/**************************************************************************
	 * Constructor
	 * @param _identifier the identifier of the page
	 * @param _panelComponent the component shown for the page
	 **************************************************************************/
	public WizardPanelDescriptor(final Object _identifier, final Component _panelComponent) {
		// Wizard finds pages by the id passed to registerWizardPanel and by the ids that
		// getNextPanelDescriptor and getBackPanelDescriptor return. This identifier is only handed
		// back by getPanelDescriptorIdentifier, so nothing ties it to the registration.
		m_identifier = _identifier;
		// On registration the component becomes a card of the wizard, named by the registration
		// id's toString. By default the next and back ids are null, so an unextended descriptor is
		// a single page whose Next reads Finish and whose Back is off.
		m_panelComponent = _panelComponent;
	}

	/**************************************************************************
	 * @return the identifier of the page
	 **************************************************************************/
	public final Object getPanelDescriptorIdentifier() {	return m_identifier;	}

	/**************************************************************************
	 * @return the component shown for the page
	 **************************************************************************/
	public final Component getPanelComponent() {	return m_panelComponent;	}

	/**************************************************************************
	 * @return the wizard the page is registered in, null before registration
	 **************************************************************************/
	public final Wizard getWizard() {	return m_wizard;	}

	/**************************************************************************
	 * set by {@link Wizard#registerWizardPanel(Object, WizardPanelDescriptor)}
	 * @param _wizard the wizard the page is registered in
	 **************************************************************************/
	final void setWizard(final Wizard _wizard) {	m_wizard = _wizard;	}

	/**************************************************************************
	 * @return the identifier of the next page, null on the last page (Finish)
	 **************************************************************************/
	public Object getNextPanelDescriptor() {	return null;	}

	/**************************************************************************
	 * @return the identifier of the previous page, null on the first page
	 **************************************************************************/
	public Object getBackPanelDescriptor() {	return null;	}

	/**************************************************************************
	 * called before the page is shown, after the buttons are reset to the
	 * page rules
	 **************************************************************************/
	public void aboutToDisplayPanel() { }

	/**************************************************************************
	 * called once the page is shown
	 **************************************************************************/
	public void displayingPanel() { }
}
