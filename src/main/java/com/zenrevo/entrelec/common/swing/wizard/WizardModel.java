package com.zenrevo.entrelec.common.swing.wizard;

import java.util.HashMap;

/**************************************************************************
 * Class <i>WizardModel</i>
 * the registered pages of a {@link Wizard}, the page shown and the one
 * shown before it.
 **************************************************************************/
public final class WizardModel {

	/** pages by identifier */
	private final HashMap<Object, WizardPanelDescriptor> m_panels = new HashMap<Object, WizardPanelDescriptor>();
	/**
	 * Changed only by setCurrentPanel with a registered id.
	 */
	private WizardPanelDescriptor m_currentPanelDescriptor = null;
	private WizardPanelDescriptor m_previouslyDisplayedPanelDescriptor = null;

	/**************************************************************************
	 * @return the page shown before the current one, null before the second page
	 **************************************************************************/
	public WizardPanelDescriptor getPreviouslyDisplayedPanelDescriptor() {
		return m_previouslyDisplayedPanelDescriptor;
	}

	/**************************************************************************
	 * @return the page shown, null before the first one
	 **************************************************************************/
	public WizardPanelDescriptor getCurrentPanelDescriptor() {	return m_currentPanelDescriptor;	}

	void registerPanel(final Object _id, final WizardPanelDescriptor _descriptor) {
		// Keys compare by equals and hashCode. Registering the same id again replaces the earlier
		// page.
		m_panels.put(_id, _descriptor);
	}

	/**************************************************************************
	 * make the page of the given identifier the current one
	 * @param _id the identifier of the page
	 * @return the new current page, null for an unknown identifier (nothing changes then)
	 **************************************************************************/
	WizardPanelDescriptor setCurrentPanel(final Object _id) {
		final WizardPanelDescriptor descriptor = m_panels.get(_id);
		if (null != descriptor) {
			// The previous page is the last one shown, not the back page. After going back from C
			// to B, the previous page is C. Showing the same page twice makes it its own previous
			// page.
			m_previouslyDisplayedPanelDescriptor = m_currentPanelDescriptor;
			m_currentPanelDescriptor = descriptor;
		}
		return descriptor;
	}
}
