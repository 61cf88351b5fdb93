package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.AbstractReportModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ElectronicTimerTableModel;

import java.awt.Color;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Model the electronic timer part of the BOM list.
 * 
 */

@SuppressWarnings("serial")
public final class ElectronicTimerForm extends SubForm implements TableModelListener {

    /**
     * Creates the default model and register a listener on this model to update the selection.
     */
    public ElectronicTimerForm(final AbstractFormPanel _mainFormPanel) {
        super(_mainFormPanel);
        final AbstractReportModel tableModel = new ElectronicTimerTableModel(null);
        setupTable(tableModel, "ELECTRONIC_TIMER");
        // The listener is registered after setupTable, so events fired while the table is first
        // being filled are not delivered.
        tableModel.addTableModelListener(this);
    }

    /**
     * Called from the ElectronicTimerTableModel.
     * 
     * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
     */
    @Override
    public void tableChanged(final TableModelEvent e) {
        // Refresh the selection after the timer table changed: any change to the timer table
        // triggers a global selection update.
        AbstractFormPanel.updateSelection();
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.SubForm#getTypeName()
     */
    @Override
    public String getTypeName() {
        // This is the same key as the one passed to setupTable.
        return "ELECTRONIC_TIMER";
    }

    @Override
    public Color getPreferredColor() {
        return PanelColors.getGreen();
    }
}
