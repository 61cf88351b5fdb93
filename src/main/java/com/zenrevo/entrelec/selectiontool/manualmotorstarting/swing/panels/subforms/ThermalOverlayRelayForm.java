/*
 * Lets the user pick one thermal overload relay and narrows the shared record list to it.
 * updateDatas fills the combo table once with the relays found in the records. filter then removes
 * the records whose relay differs from the current combo selection, and each table change calls
 * AbstractFormPanel.updateSelection.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.ThermalOverlayRelay;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.ThermalOverlayRelays;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ComboTable;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ThermalOverlayRelayTableModel;

import java.awt.Color;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Thermal overload relay subform class
 * 
 */
public final class ThermalOverlayRelayForm
extends SubForm
implements RecordsFilter, TableModelListener
{

	/**
	 * Set by the first updateDatas call so the combo choices are built only once; later calls
	 * return at once, even when given other records.
	 */
	private boolean m_initOk = false;
	
	/**
	 * Constructor
	 * @param _mainFormPanel main form panel
	 */
	public ThermalOverlayRelayForm(AbstractFormPanel _mainFormPanel)
	{
		super(_mainFormPanel);

		// The model starts with no main records; the ComboTable casts below rely on
		// SubForm.setupTable having built a ComboTable, which it does only for a
		// ComboReportTableModel.
		setupTable(new ThermalOverlayRelayTableModel(null), "THERMAL_OVERLAY_RELAY");
	}			
		
	/**
	 * Get the assign user color
	 * @return the color
	 */
	public Color getPreferredColor()
	{
		return PanelColors.getOrange();
	}
	
	@Override
	public void tableChanged(TableModelEvent e)
	{
		AbstractFormPanel.updateSelection();
	}
	
	@Override
	public void filter(Records _records)
	{
		String thermalOverloadRelay = null;

		// A String selection is not a relay, so the records are left as they are.
		if(((ComboTable)m_table).getSelectedItem() instanceof String)
		{
			return;
		}
		final ThermalOverlayRelay currentSelection = (ThermalOverlayRelay)((ComboTable)m_table).getSelectedItem();
		if(null == currentSelection)
		{
			return;
		}
		thermalOverloadRelay = currentSelection.getType();		
		// Walks backward so that removing an element does not shift the indices still to be
		// visited. Records with a null relay are kept, and an empty selected type keeps every
		// record; e.g. with type A selected, records A, B and null become A and null.
		for(int i = _records.size() - 1 ; i > -1 ; i--)
		{
			final MainRecord current = (MainRecord)_records.elementAt(i);
			final String currentThermalOverlayRelay = current.getThermalOverloadRelay();
			if((null != thermalOverloadRelay)
			&& !thermalOverloadRelay.isEmpty()
			&& (null != currentThermalOverlayRelay)
			&& (0 != thermalOverloadRelay.compareTo(currentThermalOverlayRelay)))
			{
				_records.removeElementAt(i);
			}				
						
		}
		final ThermalOverlayRelayTableModel model = (ThermalOverlayRelayTableModel) m_table.getModel();
		model.fireTableDataChanged();
	}
		
	/**
	 * Update function
	 */
	public void updateDatas(Records _records)
	{
		if (m_initOk)
		{
			return;
		}
		m_initOk = true;
		final ThermalOverlayRelayTableModel model = (ThermalOverlayRelayTableModel) m_table.getModel();
		
		// Collect the distinct thermal overload relays of all records
		final ThermalOverlayRelays thermalOverloadRelays = new ThermalOverlayRelays();
		String type = null; 
		ThermalOverlayRelay product;
		for(int i = 0 ; i < _records.size() ; i++)
		{
			type = (((MainRecord)_records.elementAt(i)).getThermalOverloadRelay());
			product = (ThermalOverlayRelay)DataCache.getThermalOverlayRelays().getRecord(type);
			if((null != product)
			&& (!thermalOverloadRelays.contains(product)))
			{
				thermalOverloadRelays.add(product);
			}
		}	
		// Record types with no cache entry were skipped, so the combo lists only known relays,
		// each once, in record order.
		model.setThermalOverlayRelays(thermalOverloadRelays);
		
		((ComboTable)m_table).setupCombos();
	}	
}
