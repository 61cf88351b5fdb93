/*
 * Builds the non-fused reversing starter form from eight subforms, shown as one column in the
 * order they are added. It uses a motor starter and connecting link in place of the fused form's
 * fuse, and a mounting plate in place of its overload relay.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.AuxiliaryContactBlocksForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ConnectingLinkForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ConnectionSetForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.InstallationMethodForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.InterlockUnitForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.MMSForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.MountingPlateForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ReversingStartersContactorsForm;

/**
 * The class is not final. Because the base temperature check uses isInstance, any subclass also
 * gets the "55" to "50" swap.
 */
public class ReversingStarterNonFusedPanel extends AbstractFormPanel {
	
	/**
	 * All building happens in the base constructor through setup.
	 */
	public ReversingStarterNonFusedPanel(final FilterLists _filtersLists) {
		super(_filtersLists);
	}
	

	/**
	 * The base constructor clears the static list first, so after this call it holds exactly these
	 * eight subforms in display order.
	 */
	@Override
	protected void setup() {
		// MMS
		m_subForms.add(new MMSForm(this));
		
		// Connecting Link form
		m_subForms.add(new ConnectingLinkForm(this));

		// Interlock unit form
		m_subForms.add(new InterlockUnitForm(this, false));

		// Reversing starters contactors
		m_subForms.add(new ReversingStartersContactorsForm(this));
		
		// Connection set form
		m_subForms.add(new ConnectionSetForm(this));
		
		// Auxiliary Contact Blocks Form
		m_subForms.add(new AuxiliaryContactBlocksForm(this));
		
		// MouthingPlate form
		m_subForms.add(new MountingPlateForm(this));
		
		// InstallationMethodForm
		m_subForms.add(new InstallationMethodForm(this));
		
	}	
}
