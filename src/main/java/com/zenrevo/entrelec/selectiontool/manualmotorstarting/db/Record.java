package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A record of the product database.
 */
public abstract class Record
{
	public Record()
	{
	}

	public Record(Vector<String> _values)
	{
		// Attributes are initialized by child's classes.
	}

	/**
	 * Normalize the given value.<BR>
	 * An empty value becomes null.
	 * @param _newValue (String): Initial value.
	 * @return (String): Normalized value.
	 */
	protected static String getFormattedAttributeValue(String _newValue)
	{
		// Trimming comes first, so a value of only spaces also becomes null.
		if (null != _newValue)
			_newValue = _newValue.trim();
		
		return (null != _newValue && 0 != _newValue.length() ? _newValue : null);
	}

	/**
	 * Convert the given value to a Double.<BR>
	 * An empty value gives null.
	 * @param _newValue (String): Initial value.
	 * @return (Double): Converted value.
	 */
	protected static Double getAttributeValueInDouble(String _newValue)
	{
		if (null != _newValue)
			_newValue = _newValue.trim();
		
		if (null != _newValue && 0 != _newValue.length())
		{
			// A decimal comma is read as a decimal point.
			_newValue = _newValue.replace(',', '.');

			// Throws NumberFormatException when the trimmed text is not a number Double accepts.
			return Double.valueOf(_newValue);
		}
		
		return null;
	}
}
