/*
 * Holds one named value plus a display name, and turns both into localized text through LocaleWr,
 * falling back to the raw strings when no message is found.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import com.zenrevo.entrelec.common.util.LocaleWr;

import java.util.Locale;

public final class Attribute
{
	private String m_name = null;
	private String m_value = null;
	private String m_displayName = null;
	private boolean m_strData = true;
	
	public Attribute(
		final String _name,
		final String _value,
		final String _displayName,
		boolean _strData
	)
	{
		this( _name, _value, _displayName );
		m_strData = _strData;
	}

	public Attribute(
		final String _name,
		final String _value,
		final String _displayName
	)
	{
		m_name = _name;
		m_value = _value;
		m_displayName = _displayName;
	}

	public String getName()
	{
		return m_name;
	}

	public String getValue()
	{
		return m_value;
	}

	public String getDisplayName()
	{
		// The key is the display name upper-cased under an English locale, so the case mapping
		// does not change with the default locale, with spaces made underscores: "Rated current"
		// becomes RATED_CURRENT.
		String name = LocaleWr.getMessageString(
			m_displayName.toUpperCase( new Locale("en") ).replace( ' ','_' )
		);
		if( null == name )
		{
			return m_displayName;
		}
		return name;
	}

	public String getDisplayValue()
	{
		String name = null;
		
		// Only values flagged as string data are looked up, and others are shown as stored; the
		// three-argument constructor leaves the flag true.
		if( m_strData )
		{
			name = LocaleWr.getMessageString(
				m_value.toUpperCase( new Locale("en") ).replace( ' ','_' )
			);
		}
		if( null == name )
		{		
			return m_value;
		}
		return name;
	}

	public String getStrUnit()
	{		
	    
		// The upper-cased display name goes to StrUnits without the underscore step.
		return StrUnits.getDisplayName( m_displayName.toUpperCase( new Locale("en") ));
	}	
}
