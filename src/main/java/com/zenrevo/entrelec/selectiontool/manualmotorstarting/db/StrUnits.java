/*
 * Maps a database attribute code to its display unit, such as POWER to kW, by scanning a fixed
 * code/unit table.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

/**
 * Units displayed for attribute codes.
 */
public final class StrUnits
{
	private StrUnits()
	{
		// Do nothing
	}
	
	private static final String[][] m_localeUnits = new String[][]
    {
	    // Code (DB)/GUI
		{"IQ", "kA"},
		{"POWER", "kW"},
		{"RATED_CURRENT_IE", "A"}
     };

	public static String getDisplayName(String _key)
	{
		for (int i = m_localeUnits.length - 1; i > -1; --i)
		{
			if (0 == m_localeUnits[i][0].compareTo(_key))
				return m_localeUnits[i][1];
		}

		// A code not in the table gives an empty string rather than null.
		return "";
	}
}
