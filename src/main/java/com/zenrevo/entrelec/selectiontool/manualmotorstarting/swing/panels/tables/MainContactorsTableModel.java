/*
 * Builds the contactor rows of a motor-starter report from the first main record and lets the user
 * pick a coil voltage for each row in a combo column. update looks up KM1, KM2 and KM3 in the
 * contactor data and fills in the label, type and part number. refreshDatas then rewrites a row's
 * part number from the chosen voltage. formatValue hides part numbers that still hold the "RXX"
 * placeholder, and getRecord turns a row back into a Contactor for the product list.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.CoilVoltage;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Contactor;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;

import java.util.Vector;

/**
 * MainContactorsTableModel.
 */

public final class MainContactorsTableModel extends ComboReportTableModel implements ProductReportModel
{
	private static int DEFAULT_SELECTED_VALUE = 4;

	public MainContactorsTableModel(Records _mainRecords)
	{
		super(_mainRecords, DataCache.getContactors(), DataCache.getCoilVoltages());
	}

	public boolean update(Records _records)
	{
		if (!super.update(_records))
			return false;

		String type = null;
		MainRecord mainRecord = (MainRecord) _records.firstElement();
		// Star starting gives KM1 a localized label and prefixes KM2 with "Y"; other starting
		// types use the plain names.
		boolean isStar = mainRecord.getStartingType().startsWith("Star");

		Vector<String[]> rows = new Vector<String[]>();

		// KM2 and KM3 are only checked inside this branch, so a record without KM1 produces no
		// rows.
		if (null != mainRecord.getKM1())
		{
			Contactor km1 = null;
			type = mainRecord.getKM1();
			km1 = (Contactor) m_tableDatas.getRecord(type);
			if (null != km1)
			{

				String[] attributes = new String[4];
				if (isStar)
					attributes[0] = LocaleWr.getMessageString("KM1_MAIN");
				else
					attributes[0] = "KM1";

				attributes[1] = km1.getType();
				// Column 2 holds the coil voltage picked in the combo, so it starts empty.
				attributes[2] = null;
				attributes[3] = km1.getOrderCode();

				rows.add(attributes);
			}

			if (null != mainRecord.getKM2())
			{
				Contactor km2 = null;
				type = mainRecord.getKM2();
				km2 = (Contactor) m_tableDatas.getRecord(type);
				String[] attributes = new String[4];
				if (null != km2)
				{
					if (isStar)
						attributes[0] = "Y KM2";
					else
						attributes[0] = "KM2";

					attributes[1] = km2.getType();
					attributes[2] = null;
					attributes[3] = km2.getOrderCode();
					rows.add(attributes);
				}
			}

			if (null != mainRecord.getKM3())
			{
				Contactor km3 = null;
				type = mainRecord.getKM3();
				km3 = (Contactor) m_tableDatas.getRecord(type);
				if (null != km3)
				{
					String[] attributes = new String[4];
					attributes[0] = "\u0394 KM3";
					attributes[1] = km3.getType();
					attributes[2] = null;
					attributes[3] = km3.getOrderCode();
					rows.add(attributes);
				}
			}
		}

		// The array is only reallocated when the row count changes; with an unchanged count, the
		// cells not copied below keep their earlier contents.
		if (m_attributes.length != rows.size())
			m_attributes = new Object[rows.size()][4];
		// Only columns 0 to 2 are copied here; column 3, the part number, is written by
		// refreshDatas.
		for (int i = 0; i < rows.size(); i++)
			for (int j = 2; j > -1; j--)
				m_attributes[i][j] = rows.elementAt(i)[j];

		fireTableDataChanged();
		return true;
	}

	@Override
	protected void refreshDatas(int _row)
	{
		// With no voltage selected, the part number cell is set to a single space.
		if (null == m_currentItem)
			m_attributes[_row][3] = " ";
		else if (m_attributes.length > _row)
			if (null != m_currentItem && null != m_attributes[_row][0])
			{
				// The contactor is found again by the type stored in column 1.
				Contactor contactor = (Contactor) m_tableDatas.getRecord(m_attributes[_row][1].toString());
				// The voltage fills the placeholder: if getMid() returns 7, the first "RXX" in the
				// order code becomes "R7".
				String ref = contactor.getOrderCode().replaceFirst("RXX", "R" + ((CoilVoltage) m_currentItem).getMid());
				m_attributes[_row][3] = ref;
			}
			else
			{
				Contactor contactor = (Contactor) m_tableDatas.getRecord(m_attributes[_row][1].toString());
				m_attributes[_row][3] = contactor.getOrderCode();
			}
	}

	@Override
	protected Object formatValue(Object _value)
	{
		// A string that still holds "RXX" has no coil voltage applied, so it is shown as an empty
		// cell.
		if (String.class.isInstance(_value) && ((String) _value).contains("RXX"))
			return null;

		return _value;
	}

	public final Record getRecord(int _row)
	{
		Contactor contactor;
		Contactor srcContactor;

		if (null != m_attributes[_row][1])
		{
			// If the part number is not a String, no record is returned. Otherwise a new Contactor
			// is built with the source type and the displayed part number, so the cached contactor
			// is not changed.
			Object oc = getValueAt(_row, 3);
			if (String.class.isInstance(oc))
			{
				contactor = new Contactor();
				srcContactor = (Contactor) m_tableDatas.getRecord(m_attributes[_row][1].toString());
				contactor.setType(srcContactor.getType());
				contactor.setOrderCode((String) oc);
				return contactor;
			}
		}
		return null;
	}

	@Override
	protected final int getComboColumnId()
	{
		// Column 2, the coil-voltage column, is the one edited through the combo.
		return 2;
	}

	@Override
	public final Class getRowClass()
	{
		return CoilVoltage.class;
	}

	@Override
	public final Object[] getComboItems()
	{
		return m_accessoryRecordsDatas.getClonedDatas().toArray();
	}

	protected void setupTable()
	{
		// Three rows by four columns leaves room for KM1, KM2 and KM3; update resizes the array to
		// the rows it actually finds.
		m_attributes = new String[3][4];
		m_columnsNames = new String[] {
				"CONTACTOR",
				"DESIGNATION",
				"COIL_VOLTAGE",
				"PARTNUMBER"

		};
	}

	/**
	 * Each value is a fraction of the table width, and together they add up to 1.0.
	 */
	private float[] m_columnsPreferedWidth = { 0.2f, 0.2f, 0.31f, 0.29f };

	@Override
	protected float[] getColumnsPreferedWidth()
	{
		return m_columnsPreferedWidth;
	}
}
