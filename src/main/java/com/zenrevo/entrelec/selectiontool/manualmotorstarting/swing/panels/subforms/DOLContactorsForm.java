/*
 * Shows the DOL contactor table keyed "CONTACTORS", built from a model with no records. A
 * FrequencySelector that shares the same main form panel is added to the form ahead of the table.
 * The form reports the contactor type name and the green color.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.MainContactorsTableModel;

import java.awt.Color;

/**
 * Model the DOL contactors part of the BOM list, with a frequency selector.
 * 
 */

@SuppressWarnings("serial")
public final class DOLContactorsForm extends SubForm {

    public DOLContactorsForm(final AbstractFormPanel _mainFormPanel) {
        super(_mainFormPanel);
        // Added before setupTable so the selector comes first in the container's child order.
        add(new FrequencySelector(_mainFormPanel));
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
