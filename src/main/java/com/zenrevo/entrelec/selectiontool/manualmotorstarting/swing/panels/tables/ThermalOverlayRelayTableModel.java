/*
 * Shows one row for the thermal overload relay picked in a combo in the first column, with its
 * current setting range and part number. The selected relay, m_currentItem, drives the model:
 * refreshData looks it up by type and fills the row, getRecord returns it, and isFilled checks for
 * it. setThermalOverlayRelays swaps in a new relay list and uses it as both the combo items and
 * the lookup data.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Product;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsTableData;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.ThermalOverlayRelay;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.ThermalOverlayRelays;

/**
 * ThermalOverlayRelayTableModel.
 */

public final class ThermalOverlayRelayTableModel extends ComboReportTableModel implements ProductReportModel
{

	private Product						m_product		= null;
	private static final Object[][]		m_default		= new String[][] { { "", "" } };

	public ThermalOverlayRelayTableModel(Records _mainRecords)
	{
		super(_mainRecords, DataCache.getThermalOverlayRelays(), DataCache.getThermalOverlayRelays());
	}

	public void setThermalOverlayRelays(ThermalOverlayRelays _thermalOverlayRelays)
	{
		// The same list feeds the combo items, the lookup table and the accessory data, so they
		// match after this call.
		m_records = _thermalOverlayRelays.toArray();
		m_tableDatas = new RecordsTableData(_thermalOverlayRelays);
		m_accessoryRecordsDatas = m_tableDatas;
		refreshDatas(0);
		fireTableDataChanged();
	}

	protected void setupTable()
	{
		m_attributes = new String[][] { { null, null, null } };
		m_columnsNames = new String[] {
				"THERMAL_OVERLAY_RELAY",
				"CURRENT_SETTING_RANGE",
				"PARTNUMBER"
		};
	}

	public Record getRecord(int _row)
	{
		if (null == m_currentItem)
			return null;
		return (ThermalOverlayRelay) m_currentItem;
	}

	public boolean isFilled()
	{
		// An empty model, or a first cell holding "", counts as filled; otherwise a relay must be
		// selected.
		if (0 == getRowCount() || ("").equals(m_attributes[0][0]))
			return true;
		return null != m_currentItem;
	}

	public Object[] getComboItems()
	{
		return m_records;
	}

	private void refreshData()
	{
		String type = null;
		m_product = null;
		// With no selection, the row keeps its previous values.
		if (null != m_currentItem)
		{
			type = ((ThermalOverlayRelay) m_currentItem).getType();
			m_product = (ThermalOverlayRelay) m_tableDatas.getRecord(type);
			if (null != m_product)
			{
				m_attributes[0][0] = type;
				// Builds text such as "0.4 - 0.63 A" from the relay's minimum and maximum setting.
				m_attributes[0][1] = ((ThermalOverlayRelay) m_product).getSettingRangeMin() +
									" - " +
									((ThermalOverlayRelay) m_product).getSettingRangeMax() + " A";
				m_attributes[0][2] = m_product.getOrderCode();
			}
		}
	}

	@Override
	protected void refreshDatas(int _row)
	{
		// The row argument is ignored because the table has a single row.
		refreshData();
	}

	public String getType()
	{
		if (0 == m_attributes.length)
			return null;
		// Returns the type shown in the first cell, or null when there are no rows.
		return (String) m_attributes[0][0];
	}

	public Class getRowClass()
	{
		if (0 > m_records.length)
			return ThermalOverlayRelay.class;
		return String.class;
	}

	@Override
	protected int getComboColumnId()
	{
		return 0;
	}
}
