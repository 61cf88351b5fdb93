package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsTableData;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Specific model to build report with combo
 * 
 */
public abstract class ComboReportTableModel
extends AbstractReportModel
implements ItemListener
{	
	private static final long serialVersionUID = 1L;
	/**
	 * Table elements
	 */
	protected Object[] m_records = null; 	
	/**
	 * Accessories available for the current motor
	 */
	protected RecordsTableData m_accessoryRecordsDatas = null;
	/**
	 * Indicates if the user can modify the data manually
	 * or if the change have to be done to all entries
	 */
	protected boolean m_rowEditingLocked = true;
	/**
	 * Current selected item
	 */
	protected Object m_currentItem = null;
	
	
	
	/**
	 * Constructor
	 * @param _mainRecords current records
	 * @param _mainRecordsTableDatas general base of products records
	 * @param _records table elements
	 */
	public ComboReportTableModel(Records _mainRecords, RecordsTableData _mainRecordsTableDatas, RecordsTableData _records)
	{
		super(_mainRecordsTableDatas, _mainRecords);

		// One slot per accessory record, each starting as null, meaning nothing is selected yet.
		m_records = new Object[_records.getNumRecords()];
		m_accessoryRecordsDatas = _records;
		for(int i = 0 ; i < m_records.length ; i++)
		{
			m_records[i] = null;
		}				
	}
	
	
	/**
	 * Get combo items
	 * @return combo items
	 */
	public abstract Object[] getComboItems();	
	
	/**
	 * Abstract function for specific subform action
	 * @param _row row
	 */
	protected abstract void refreshDatas(int _row);
	
	/**
	 * Get class of objects in table
	 * @return class
	 */
	public abstract Class getRowClass(); 
	
	/**
	 * Get column where combo is located
	 * @return column id
	 */
	protected abstract int getComboColumnId();
	
	
	/**
	 * Check if cell can be modified
	 * @param _row row
	 * @param _col col
	 * @return true if it is the combo column
	 */
	public final boolean isCellEditable(int _row, int _col) 
	{
		// Only the combo column can be edited.
		return (_col == getComboColumnId());
	}
		
	/**
	 * Set value of _row
	 * @param _row row
	 */
	public final void setValueAt (Object value, int _row, int c)
	{
		// When locked, one choice is copied to every row and a full refresh is fired; when
		// unlocked, only the edited row changes and no event is fired.
		if(m_rowEditingLocked)
		{
			for(int i = 0 ; i < getRowCount() ; i++)
			{
				// Loops over getRowCount(), which must not be larger than m_records.length or this
				// throws.
				m_records[i] = value;
			}
			fireTableDataChanged();
		}
		else
		{
			m_records[_row] = value;
		}
		m_currentItem = value;		
	}
	
	/**
	 * Get column class
	 * @param _col column
	 * @return the objects class
	 */
	public final Class getColumnClass(int _col)
	{
		if(_col == getComboColumnId())
		{
			return getRowClass();
		}
		else
		{
			return String.class;
		}
	}
	
	
	/**
	 * Get value at
	 * @param _row row
	 * @param _col column
	 * @return currently selected data
	 */
	public final Object getValueAt(int _row, int _col)
	{
		if(_col != getComboColumnId())
		{
			return formatValue(super.getValueAt(_row, _col));
		}
		
		// Rows beyond the record slots give null instead of throwing.
		if(_row < m_records.length)
		{
			return m_records[_row];
		}
		return null;
	}

	protected Object formatValue(Object _value)
	{
		return _value;
	}
	
	/**
	 * Listener if combo value change
	 * @param e event
	 */
	public void itemStateChanged(ItemEvent e) 
	{
		m_currentItem = e.getItem();
		
		// With a single row, the event source's own row is refreshed even when editing is locked.
		if((m_rowEditingLocked) && (1 < getRowCount()))
		{
			for(int i = 0 ; i < getRowCount() ; i++)
			{
				
				refreshDatas(i);
			}
		}
		else
		{				
			// This cast needs the event to come from a ComboBoxRenderer.
			refreshDatas(((ComboBoxRenderer)e.getSource()).getRow());
		}
		fireTableDataChanged();
		// Tells the form panel to recompute after every combo change.
		AbstractFormPanel.updateSelection();
	}
	
	/**
	 * Set state of row editing lock
	 * @param _rowEditingLocked true if edition is locked
	 */
	public final void setRowEditingLocked(boolean _rowEditingLocked)
	{
		m_rowEditingLocked = _rowEditingLocked;
	}

		
	/**
	 * Indicates if the table of the current Subform is filled in
	 * @return true if are filled in
	 */
	public boolean isFilled()
	{
		if(0 == getRowCount())
		{
			return true;
		}
		else
		{
			// Filled means some item has been picked once; the rows are not checked one by one.
			return (null != m_currentItem);
		}
	}
}
