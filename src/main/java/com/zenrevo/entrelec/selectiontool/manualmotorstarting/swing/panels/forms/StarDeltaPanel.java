package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.SchemaUpdater;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.AuxiliaryContactBlocksForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ConnectionSetForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ElectronicTimerForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.FuseForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.InstallationMethodForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.InterlockUnitForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.MountingPlateForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.SDContactorForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.StartDeltaType;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.ThermalOverlayRelayForm;

/**
 * Star-delta form; its schema name comes from StarDeltaPanelType.
 */
public final class StarDeltaPanel extends AbstractFormPanel {
	
	private InterlockUnitForm m_interlockUnitForm;
	
	
	public StarDeltaPanel(final FilterLists _filtersLists) {
		super(_filtersLists);
		
	}


	/**
	 * Called from the base constructor, before this class's fields are initialised: the interlock
	 * form field has no initialiser, so the form stored here stays.
	 */
	@Override
	protected void setup() {
		
		// Star Delta type
		m_subForms.add(new StartDeltaType(this));
		
		// Fuse form
		m_subForms.add(new FuseForm(this));
		
		// Interlock unit form
		m_interlockUnitForm = new InterlockUnitForm(this, true);
		// Kept in a field as well as in the shared list so this form can reach the interlock
		// subform.
		m_subForms.add(m_interlockUnitForm);
		
		// Star Delta Contactors Form
		m_subForms.add(new SDContactorForm(this));
		
		// Connection set form
		m_subForms.add(new ConnectionSetForm(this));
		
		// Auxiliary Contactors Blocks Form
		m_subForms.add(new AuxiliaryContactBlocksForm(this));
		
		// Electronic Timer Form
		m_subForms.add(new ElectronicTimerForm(this));

		// MouthingPlate form
		m_subForms.add(new MountingPlateForm(this));
		
		// Thermal overlay relays form
		m_subForms.add(new ThermalOverlayRelayForm(this));
		
		// InstallationMethodForm
		m_subForms.add(new InstallationMethodForm(this));
		
		// Called once all subforms exist, while the base constructor is still running and before
		// this panel gets its layout grid or becomes the current instance.
		SchemaUpdater.updateImage();
	}	
	
}
