/*
 * Shows a single row with the mounting plate named by the first main record and that plate's part
 * number. The same plate is returned as the record for any row. update resets m_product and sets
 * it again on each call, and isFilled always reports the table as complete.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MountingPlate;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Product;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;

/**
 * MountingPlateTableModel.
 */

public final class MountingPlateTableModel extends AbstractReportModel implements ProductReportModel
{
	private Product m_product = null;

	public MountingPlateTableModel(Records _mainRecords)
	{
		super(DataCache.getMountingPlates(), _mainRecords);
	}

	public boolean update(Records _records)
	{
		if (!super.update(_records))
			return false;

		String type = null;
		m_product = null;
		// Only the first record is considered
		MainRecord mainRecord = (MainRecord) _records.firstElement();
		if (null != mainRecord)
		{
			type = mainRecord.getMountingPlate();
			m_product = (MountingPlate) m_tableDatas.getRecord(type);
		}

		// When no plate matches, the row keeps its earlier values and no change event is fired.
		if (null != m_product)
		{
			m_attributes[0][0] = type;
			m_attributes[0][1] = m_product.getOrderCode();
			fireTableDataChanged();
		}
		return true;
	}

	protected void setupTable()
	{
		m_attributes = new String[][] { { null, null } };
		m_columnsNames = new String[] {
				"MOUNTINGPLATE",
				"PARTNUMBER"
		};
	}

	public Record getRecord(int _row)
	{
		// The row index is ignored because the table only ever has one row.
		return m_product;
	}

	public boolean isFilled()
	{
		return true;
	}
}
