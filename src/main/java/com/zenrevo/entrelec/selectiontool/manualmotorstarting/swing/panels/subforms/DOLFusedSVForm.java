/*
 * Shows the contactor table keyed "CONTACTORS" from a model with no records on the shared
 * background color, like DOLContactorsForm but without a frequency selector. Unlike the other
 * forms here, this class is not final.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.MainContactorsTableModel;

import java.awt.Color;

/**
 * Model the Fused contactors part of the BOM list.
 * 
 */

@SuppressWarnings("serial")
public class DOLFusedSVForm extends SubForm {

    public DOLFusedSVForm(final AbstractFormPanel _mainFormPanel) {
        super(_mainFormPanel);
        setupTable(new MainContactorsTableModel(null), "CONTACTORS");
        setBackground(PanelColors.BACKGROUND_COLOR);
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.SubForm#getTypeName()
     */
    @Override
    public String getTypeName() {
        return "CONTACTOR";
    }

    @Override
    public Color getPreferredColor() {
        return PanelColors.getGreen();
    }
}
