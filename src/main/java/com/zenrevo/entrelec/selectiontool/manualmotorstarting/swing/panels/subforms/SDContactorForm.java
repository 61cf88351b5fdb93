/*
 * Contactor subform for star-delta starting: a frequency selector placed above a contactors table.
 * filter removes nothing, and updateDatas only hands the records to each report model. Unlike the
 * reversing-starter form, it never hides itself and does not listen for table changes.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.AbstractReportModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.MainContactorsTableModel;

import java.awt.Color;

public final class SDContactorForm extends SubForm implements RecordsFilter {
    public SDContactorForm( final AbstractFormPanel _abstractFormPanel ) {
        super( _abstractFormPanel );
        add( new FrequencySelector( _abstractFormPanel ) );
        setupTable( new MainContactorsTableModel( null ), "CONTACTORS" );
    }
    
	public void filter( final Records _records ) {
	}
    
	/**
	 * Each report model refreshes from the same record set; the form's visibility is left as it
	 * is.
	 */
	public void updateDatas( final Records _records ) {
        for( final AbstractReportModel currentModel : m_reportModels ) {
            currentModel.update( _records );
        }
    }
	
    @Override
    public String getTypeName() {
        return "CONTACTOR";
    }
	
	@Override
	public Color getPreferredColor() {
		return PanelColors.getGreen();
	}
}
