/*
 * Builds the non-fused direct-on-line starter form. The base constructor first clears the static
 * subform list, then calls setup, then adds each listed subform to this panel in list order as a
 * single column. The order of adds here is therefore the on-screen order. For this class the base
 * temperature text swaps "55" for "50".
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.AuxiliaryContactBlocksForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ConnectingLinkForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.DOLContactorsForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.InstallationMethodForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.MMSForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.MountingPlateForm;

public final class DOLStarterNonFusedPanel extends AbstractFormPanel {
	
	/**
	 * All building happens in the base constructor, so any field a subclass declares with an
	 * initialiser would be reset after setup runs.
	 */
	public DOLStarterNonFusedPanel(final FilterLists _filtersLists) {
		super(_filtersLists);
	}
	

	/**
	 * The list is static and was just cleared, so after this call it holds these six subforms
	 * only.
	 */
	@Override
	protected void setup() {
		// MMS
		m_subForms.add(new MMSForm(this));
		
		// Connecting Link form
		m_subForms.add(new ConnectingLinkForm(this));
		
		// DOL Contactors
		m_subForms.add(new DOLContactorsForm(this));
		
		// Auxiliary Contact Blocks Form
		m_subForms.add(new AuxiliaryContactBlocksForm(this));
		
		// MouthingPlate form
		m_subForms.add(new MountingPlateForm(this));
		
		// InstallationMethodForm
		m_subForms.add(new InstallationMethodForm(this));
		
	}	
	
}
