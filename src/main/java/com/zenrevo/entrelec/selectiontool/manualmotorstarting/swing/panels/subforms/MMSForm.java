/*
 * Subform showing a manual motor starter table, built from MMSTableModel under the
 * "MANUAL_MOTOR_STARTER" heading, with yellow as its preferred color; everything else comes from
 * SubForm.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.MMSTableModel;

import java.awt.Color;

public final class MMSForm extends SubForm {
    public MMSForm( final AbstractFormPanel _mainFormPanel ) {
		super( _mainFormPanel );
		setupTable( new MMSTableModel( null ), "MANUAL_MOTOR_STARTER" );
	}
    
	@Override
	public Color getPreferredColor() {
		return PanelColors.getYellow();
	}
}
