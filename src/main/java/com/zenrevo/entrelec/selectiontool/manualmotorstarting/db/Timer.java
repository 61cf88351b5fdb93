package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A timer record of the product database.
 */
public final class Timer extends Product
{
	private String m_controlVoltage = null;

	public Timer()
	{
		super();
	}

	/**
	 * @see Product#Product(Vector)
	 */
	public Timer(Vector<String> _values)
	{
		super(_values);

		// Values 0 and 1 are read by Product; this row needs at least three values.
		setControlVoltage(_values.elementAt(2));
	}

	/**
	 * @param _controlVoltage the controlVoltage to set
	 */
	public void setControlVoltage(String _controlVoltage)
	{
		m_controlVoltage = getFormattedAttributeValue(_controlVoltage);
	}

	/**
	 * @return the controlVoltage
	 */
	public String getControlVoltage()
	{
		return m_controlVoltage;
	}

	@Override
	public String toString()
	{
		// May be null when the voltage cell was empty.
		return m_controlVoltage;
	}
	
    @Override
	public String getLocaleTypeName()
    {
	    return TypesID.TIMER.getLocaleTypeName();
    }
}
