package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * This class is made to easily use data in table.
 */
public final class RecordsTableData extends TableData
{
	/**
	 * @param _datas : Content.
	 */
	public RecordsTableData(Records _datas)
	{
		super(_datas);
	}

	/**
	 * Build an empty table.<BR>
	 * <I>initTable(Vector)</I> must then be called manually with the right list.
	 * @see TableData#initTable(Vector)
	 */
	public RecordsTableData()
	{
		super();
	}

	@Override
    protected void initTable(Vector<?> _datas)
    {
    	super.initTable(_datas);

    	// For a Vector that is not a Records, only the list is created; column names stay unset
    	// and no rows are copied.
    	if (!Records.class.isInstance(_datas))
    		return;

    	int numHeaders = ((Records)_datas).getHeaders().size();
		m_columnNames = new String[numHeaders];
		for (int i = 0; i < numHeaders; i++)
		{
			m_columnNames[i] = ((Records)_datas).getHeaders().elementAt(i);
		}
    	// Copy the records into the table's own list.
		m_datas.addAll(_datas);
    }

	public Product getRecord(String _key)
	{
		// Searches from the end, so the last matching record wins. Every stored record must be a
		// Product, or the cast throws ClassCastException.
		for (int i = m_datas.size() - 1; i > -1; --i)
		{
			Record current = (Record)m_datas.elementAt(i);
			if (((Product)current).matchKey(_key))
				return (Product)current;
		}
		
		return null;
	}
	public Product getFirst()
	{
		return !m_datas.isEmpty() ? (Product)m_datas.elementAt(0) : null;
	}
	public int getNumRecords()
	{
		return m_datas.size();
	}
}
