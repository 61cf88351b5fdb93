/*
 * Contactor subform for reversing starters: a frequency selector placed above a contactors table.
 * filter leaves the records untouched. updateDatas pushes the records into every report model and
 * hides the form when the table ends up with no rows. Edits in the table trigger a new selection
 * through AbstractFormPanel.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.AbstractReportModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.MainContactorsTableModel;

import java.awt.Color;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class ReversingStartersContactorsForm extends SubForm implements RecordsFilter, TableModelListener {
    public ReversingStartersContactorsForm( final AbstractFormPanel _mainFormPanel ) {
        super( _mainFormPanel );
        add( new FrequencySelector( _mainFormPanel ) );
        setupTable( new MainContactorsTableModel( null ), "CONTACTORS" );
    }

    public void filter( final Records _records ) {
    }

    public void updateDatas( final Records _records ) {
        for ( final AbstractReportModel currentModel : m_reportModels ) {
            currentModel.update( _records );
        }
        // The form is hidden when no contactor row remains, and the parent is laid out again so
        // the space closes.
        setVisible( 0 < m_table.getRowCount() );
        getParent().doLayout();
    }
    
    @Override
    public String getTypeName() {
        // The reported type name is "CONTACTOR", the same as in the star-delta contactor form.
        return "CONTACTOR";
    }
    
    @Override
	public Color getPreferredColor() {
		return PanelColors.getGreen();
	}

	public void tableChanged( final TableModelEvent e ) {
		AbstractFormPanel.updateSelection();
	}
}
