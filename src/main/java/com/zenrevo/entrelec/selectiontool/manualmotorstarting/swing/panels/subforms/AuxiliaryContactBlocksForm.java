/*
 * Shows the auxiliary contact block rows of the BOM in one table keyed "AUX_CONTACT_BLOCK", built
 * from a model that starts with no records. Each updateDatas call pushes the new records into
 * every report model. It then sets the form's visibility from the table's row count and asks the
 * parent to lay out again. The filter hook leaves records untouched, and the form reports the
 * contactor type name and the green color.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.AbstractReportModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.AuxContactBlockTableModel;

import java.awt.Color;

/**
 * List the auxiliary contact blocks; the form is hidden when the table is empty.
 * 
 */

@SuppressWarnings("serial")
public final class AuxiliaryContactBlocksForm extends SubForm implements RecordsFilter {

    public AuxiliaryContactBlocksForm(final AbstractFormPanel _mainFormPanel) {
        super(_mainFormPanel);
        setupTable(new AuxContactBlockTableModel(null), "AUX_CONTACT_BLOCK");
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter#filter(com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records)
     */
    @Override
    public void filter(final Records _records) {
    }

    @Override
    public void updateDatas(final Records _records) {
        // Models are refreshed first, because the visibility test below reads the rows they
        // produce.
        for (final AbstractReportModel currentModel : m_reportModels)
            currentModel.update(_records);
        setVisible(0 < m_table.getRowCount());
        // getParent() must be non-null, so this runs only after the form is in a container; the
        // relayout lets the container reposition children after the visibility change.
        getParent().doLayout();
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
