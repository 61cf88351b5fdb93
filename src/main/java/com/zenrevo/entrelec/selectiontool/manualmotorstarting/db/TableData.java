package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * This model is used by tables.
 * Holds a list of records and the column names.
 */
public abstract class TableData
{
	protected Vector<Object> m_datas = null;
	protected String[] m_columnNames = null;

	/**
	 * Build the model.
	 * @param _datas (Vector): The record list.
	 */
	public TableData(Vector<?> _datas)
	{
		// Calls an overridable method from the constructor. A subclass's initTable runs before the
		// subclass's own field initializers.
		this.initTable(_datas);
	}

	/**
	 * Equivalent to <I>TableData(Vector<?>)</I> with <I>_datas</I> is
	 * <COLOR NAME="green"><B><I>null</I></B></COLOR>.
	 */
	public TableData()
	{
		// With null, no list is created, so row and clone methods throw NullPointerException until
		// initTable gets a real list.
		this.initTable(null);
	}
	
	protected void initTable(Vector<?> _datas)
	{
		// Create an empty list of the same type as <I>_datas</I>
		if (null == m_datas && null != _datas)
		{
			try
			{
				// Needs a public no-argument constructor on the runtime class. If it is missing,
				// m_datas stays null and the error is only printed.
				m_datas = _datas.getClass().getConstructor().newInstance();
			}
			catch (SecurityException ex)
			{
				ex.printStackTrace();
			}
			catch (NoSuchMethodException ex)
			{
				ex.printStackTrace();
			}
			catch (InvocationTargetException ex)
			{
				ex.printStackTrace();
			}
			catch (IllegalArgumentException ex)
			{
				ex.printStackTrace();
			}
			catch (IllegalAccessException ex)
			{
				ex.printStackTrace();
			}
			catch (InstantiationException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Provide the number of entries in <I>m_datas</I>.
	 * @return (int): Number of entries.
	 */
	public final int getNumRows()
	{
		return m_datas.size();
	}

	/**
	 * Provide the list of headers.
	 * @return (String[]): List of headers.
	 */
	public final String[] getColumnNames()
	{
		return m_columnNames;
	}

	/**
	 * Provide the header at index <I>_colIdx</I>.
	 * @param _colIdx (int): Position into header list.
	 * @return (String): Column's name at index <I>_colIdx</I>.
	 */
	public final String getColumnName(int _colIdx)
	{
		// Throws when the column names are unset or the index is out of range.
		return m_columnNames[_colIdx];
	}

	/**
	 * Number of entries in header of the model.
	 * @return (int): Number of headers.
	 */
	public final int getNumColumns()
	{
		if (m_columnNames == null)
			return 0;
		else
			return m_columnNames.length;
	}

	/**
	 * @return Cloned collection of the entire model.
	 */
    public final Vector<?> getClonedDatas()
    {
    	// Vector.clone is shallow: the rows themselves are shared with this model.
    	return (Vector<?>)m_datas.clone(); 
    }

	/**
	 * Define if a column must be displayed or not.
	 * @param _col
	 * @return
	 */
    public boolean isColumnVisible(int _col)
    {
    	return true;
    }
}
