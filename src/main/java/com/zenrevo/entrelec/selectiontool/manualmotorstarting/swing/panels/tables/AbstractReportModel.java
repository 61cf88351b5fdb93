package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsTableData;

import javax.swing.table.AbstractTableModel;

/**
 * Abstract model to build report
 * Each type of report have to extend this class.
 * 
 */
public abstract class AbstractReportModel extends AbstractTableModel 
{
	/**
	 * Columns title id
	 * must be initialized in setupTable function
	 */
	protected String[] m_columnsNames = { null };
	
	/**
	 * Data to show
	 * must be initialized in setupTable function
	 */
	protected Object[][] m_attributes = { null };
	
	/**
	 * Records to filter
	 */
	protected Records m_mainRecords = null;
	/**
	 * Data base records
	 */
	protected RecordsTableData m_tableDatas = null;	
	
	/**
	 * Constructor
	 * @param _tableDatas general base of products/options records...
	 * @param _mainRecords current records
	 */
	public AbstractReportModel(RecordsTableData _tableDatas, Records _mainRecords)
	{
		super();
		m_mainRecords = _mainRecords;
		m_tableDatas = _tableDatas;
		setupTable();
	}

	/**
	 * Get the table title
	 * @param _idx column's id
	 * @return string id
	 */
	public final String getColumnName(int _idx)
	{
		// A null column id gives an empty header instead of a looked-up message.
		if(null != m_columnsNames[_idx])
		{
			return LocaleWr.getMessageString(m_columnsNames[_idx]);
		}
		else
		{
			return "";
		}	
	}
	
	/**
	 * Get column count
	 * @return count of columns
	 */
	public final int getColumnCount() 
	{
		return m_columnsNames.length;
	}
	
	/**
	 * Get row count
	 * @return count of rows
	 */
	public final int getRowCount() 
	{
		// The row count is the first dimension of m_attributes, so subclasses change it by
		// replacing the array.
		return m_attributes.length;
	}	
	
	public void setValueAt (Object value, int r, int c)
	{
	}
	
	
	/**
	 * Get value at coords
	 * @param r row
	 * @param c column
	 * @return string
	 */
	public Object getValueAt(int r, int c) 
	{
		// Guards against an empty array or a null first row, like the default { null }; other rows
		// are indexed without a check.
		if(m_attributes.length > 0 && m_attributes[0].length > 0)
		{
			return  m_attributes[r][c];
		}
		return null;
	}
	
	
	/**
	 * Abstract function to fill the table
	 */	
	protected abstract void setupTable();	
	
	/**
	 * Update function
	 * @param _records current records
	 */
	public boolean update(Records _records)
	{
		// True means there are records and the subclass must rebuild its rows; only null or empty
		// input clears the cells below.
		if(null != _records && 0 < _records.size())
		{
			return true;
		}
		
		// Cells are cleared in place, so the row count stays the same.
		for(int i = m_attributes.length - 1 ; i > -1 ; i--)
		{
			// A null row here throws, so by this point setupTable must have replaced the default {
			// null }.
			for(int j = m_attributes[i].length - 1 ; j > -1 ; j--)
			{
				m_attributes[i][j] = null;
			}
		}
		
		fireTableDataChanged();
		return false;
	}
	
	/**
	 * Indicates if mandatory parameters of subform are filled in
	 * @return true if filled 
	 */
	public abstract boolean isFilled();
	
	/**
	 * Columns preferred width ratio
	 * @return width ratio
	 */
	protected float[] getColumnsPreferedWidth()
	{
		return null;
	}
	
	/**
	 * Column preferred width ratio
	 * @param _col column numero
	 * @return width ratio
	 */
	public final float getPreferredColumnWidth(int _col)
	{
		final float[] columnsPreferedWidth = getColumnsPreferedWidth();
		// A column past the end of the ratio array, or no array at all, gives -1, meaning no
		// preferred width.
		if((null != columnsPreferedWidth) && (_col < columnsPreferedWidth.length))
		{
			return columnsPreferedWidth[_col];
		}
		else
		{
			return -1.0f;
		}	
	}
}
