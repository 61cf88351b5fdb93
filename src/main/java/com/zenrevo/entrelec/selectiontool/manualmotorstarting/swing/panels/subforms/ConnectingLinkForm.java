/*
 * Holds the connecting link table of the BOM, built once from a model with no records under the
 * "CONNECTING_LINK" key, and paints itself green.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ConnectingLinkTableModel;

import java.awt.Color;

/**
 * Model the connecting link form i.e. part of the BOM.
 * 
 */

@SuppressWarnings("serial")
public final class ConnectingLinkForm extends SubForm {

    public ConnectingLinkForm(final AbstractFormPanel _mainFormPanel) {
        super(_mainFormPanel);
        // A failure while building the table is printed and swallowed, so construction still
        // completes, possibly without a table.
        try {
            setupTable(new ConnectingLinkTableModel(null), "CONNECTING_LINK");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Color getPreferredColor() {
        return PanelColors.getGreen();
    }
}
