/*
 * Builds the fused reversing starter form from seven subforms, laid out by the base constructor as
 * one column in the order they are added. Unlike the non-fused version, it has no temperature text
 * swap in the base class, and it starts with a fuse and ends with an overload relay and
 * installation method.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.AuxiliaryContactBlocksForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ConnectionSetForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.FuseForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.InstallationMethodForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.InterlockUnitForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ReversingStartersContactorsForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ThermalOverlayRelayForm;

public final class ReversingStarterFusedPanel extends AbstractFormPanel {
	
	/**
	 * All building happens in the base constructor through setup.
	 */
	public ReversingStarterFusedPanel(final FilterLists _filterLists) {
		super(_filterLists);
	}
	

	/**
	 * The interlock form gets false here, while the star-delta form passes true. The shared list
	 * is cleared before this call, so these seven subforms replace any earlier form's subforms.
	 */
	@Override
	protected void setup() {

		// Fuse form
		m_subForms.add(new FuseForm(this));
		
		// Interlock unit form
		m_subForms.add(new InterlockUnitForm(this, false));

		// Reversing starters contactors
		m_subForms.add(new ReversingStartersContactorsForm(this));
		
		// Connection set form
		m_subForms.add(new ConnectionSetForm(this));
		
		// Auxiliary Contact Blocks Form
		m_subForms.add(new AuxiliaryContactBlocksForm(this));
		
		// Thermal overload relay form
		m_subForms.add(new ThermalOverlayRelayForm(this));
		
		// InstallationMethodForm
		m_subForms.add(new InstallationMethodForm(this));
		
	}	
	
}
