/*
 * Shows the connection set rows of the BOM in a table keyed "CONNECTION_SET", created from a model
 * with no records. The filter hook leaves records unchanged. updateDatas only hands the records to
 * each report model and does not touch visibility or layout.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.AbstractReportModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ConnectionSetTableModel;

import java.awt.Color;

/**
 * Model the connection set part of the BOM.
 * 
 */

@SuppressWarnings("serial")
public final class ConnectionSetForm extends SubForm implements RecordsFilter {

    public ConnectionSetForm(final AbstractFormPanel _mainFormPanel) {
        super(_mainFormPanel);
        // Exceptions from the table setup are printed and ignored so they do not abort
        // construction.
        try {
            setupTable(new ConnectionSetTableModel(null), "CONNECTION_SET");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter#filter(com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records)
     */
    @Override
    public void filter(final Records _records) {
    }

    @Override
    public void updateDatas(final Records _records) {
        // No row-count check follows, so the form stays visible even when the models end up empty.
        for (final AbstractReportModel currentModel : m_reportModels)
            currentModel.update(_records);
    }

    @Override
    public Color getPreferredColor() {
        return PanelColors.getGreen();
    }
}
