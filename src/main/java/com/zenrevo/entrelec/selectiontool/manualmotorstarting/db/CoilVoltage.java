/*
 * Coil voltage row holding a mid value and the 50 Hz and 60 Hz voltages, each formatted by
 * getFormattedAttributeValue. One static frequency, shared by every instance, decides which
 * voltage toString returns, so a single setFrequency call switches all of them at once.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class CoilVoltage extends Record
{
	public static final int	F50_Hz	= 50;
	public static final int	F60_Hz	= 60;
	private String			m_mid = null;
	private String			m_50Hz = null;
	private	String			m_60Hz = null;
	private	static int		m_fqHz = F50_Hz;

	public CoilVoltage()
	{
		super();
	}

	/**
	 * Reads row elements 0, 1 and 2 as mid, 50 Hz and 60 Hz; a row shorter than three makes
	 * elementAt throw.
	 */
	public CoilVoltage( final Vector< String > _values )
	{
		super( _values );
		setMid( _values.elementAt( 0 ));
		set50Hz( _values.elementAt( 1 ));
		set60Hz( _values.elementAt( 2 ));
	}
	
	public void setMid( final String _mid )
	{
		m_mid = getFormattedAttributeValue( _mid );
	}

	public String getMid()
	{
		return m_mid;
	}

	public void set50Hz( final String _50Hz )
	{
		m_50Hz = getFormattedAttributeValue( _50Hz );
	}

	public String get50Hz()
	{
		return m_50Hz;
	}

	public void set60Hz( final String _60Hz )
	{
		m_60Hz = getFormattedAttributeValue( _60Hz );
	}

	public String get60Hz()
	{
		return m_60Hz;
	}

	public static void setFrequency( final int _frequency )
	{
		// Any value other than 60 falls into the default case and selects 50 Hz, so
		// setFrequency(55) leaves m_fqHz at 50.
		switch( _frequency )
		{
			default:
			case F50_Hz:
			{
				m_fqHz = F50_Hz;
				break;
			}
			case F60_Hz:
			{
				m_fqHz = F60_Hz;
				break;
			}
		}
	}
	
	@Override
	public final String toString()
	{
		if( F60_Hz == m_fqHz )
		{
			return m_60Hz;
		}
		return m_50Hz;
	}
}
