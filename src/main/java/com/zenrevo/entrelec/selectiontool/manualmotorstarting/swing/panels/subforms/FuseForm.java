/*
 * Shows the fuse rating table and paints itself yellow. It is the only form here whose model is
 * seeded with the currently selected main records rather than with null.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SelectedMainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.FuseTableTableModel;

import java.awt.Color;

/**
 * Model the Fuse part of the BOM list.
 * 
 */

@SuppressWarnings("serial")
public final class FuseForm extends SubForm {

    public FuseForm(final AbstractFormPanel _abstractFormPanel) {
        super(_abstractFormPanel);
        // SelectedMainRecords.getRecords() is read once at construction, so the table starts with
        // whatever selection exists at that moment.
        setupTable(new FuseTableTableModel(SelectedMainRecords.getRecords()), "FUSE_RATING");
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.SubForm#getTypeName()
     */
    @Override
    public String getTypeName() {
        return "FUSE_RATING";
    }

    @Override
    public Color getPreferredColor() {
        return PanelColors.getYellow();
    }
}
