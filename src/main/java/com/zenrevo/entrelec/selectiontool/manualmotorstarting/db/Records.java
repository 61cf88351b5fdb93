package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A list of records read from a table.<BR>
 * The first row added gives the headers.
 */
public abstract class Records extends Vector<Record>
{
	private final Vector<String> m_headers = new Vector<String>();

	/**
	 * The first row sets the headers. But if that row is empty or starts with null, no header is
	 * stored, and the next row is treated as headers again.
	 */
	public final void addRecord(Vector<String> _values)
	{
		if (m_headers.isEmpty())
		{
			// Setup
			this.setupHeaders(_values);
		}
		else
		{
			// Add content
			this.addNewRecord(_values);
		}
	}
	protected abstract void addNewRecord(Vector<String> _values);


	/**
	 * Build the list of headers.<BR>
	 * Stops at the first null entry.
	 * @param _headers (Vector): List of attributes.
	 */
	private void setupHeaders(Vector<String> _headers)
	{
		// Headers after the first null entry are dropped even when they are not null.
		for (String current : _headers)
		{
			if (null == current)
				break;

			m_headers.add(current);
		}
	}

	/**
	 * Get the list of headers.
	 * @return (Vector): List of headers.
	 */
	public Vector<String> getHeaders()
	{
		return m_headers;
	}
}
