package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.DOLContactorsForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.FuseForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.InstallationMethodForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ThermalOverlayRelayForm;

/**
 * Fused DOL starter form; the subform order set here is the display order.
 */
public final class DOLStarterFusedPanel extends AbstractFormPanel {
	
	DOLContactorsForm m_contactorsForm;
	
	
	public DOLStarterFusedPanel(final FilterLists _filtersLists) {
		super(_filtersLists);
	}
	

	/**
	 * Called from the base constructor, before this class's fields are initialised: the contactor
	 * form field has no initialiser, so the form stored here stays.
	 */
	@Override
	protected void setup() {
		
		// Fuse form
		m_subForms.add(new FuseForm(this));
		
		// DOL Contactors
		m_contactorsForm = new DOLContactorsForm(this);
		// Also kept in a field so this form can reach the contactor subform directly.
		m_subForms.add(m_contactorsForm);
		
		// Thermal overload relay form
		m_subForms.add(new ThermalOverlayRelayForm(this));
		
		// InstallationMethodForm
		m_subForms.add(new InstallationMethodForm(this));
		
	}
	
}
