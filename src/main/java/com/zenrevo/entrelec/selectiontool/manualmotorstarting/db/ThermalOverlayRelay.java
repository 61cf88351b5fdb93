package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A thermal overload relay record of the product database.
 */
public final class ThermalOverlayRelay extends Product
{
	private String m_settingRangeMin = null;
	private String m_settingRangeMax = null;

	public ThermalOverlayRelay()
	{
		super();
	}

	/**
	 * @see Product#Product(Vector)
	 */
	public ThermalOverlayRelay(Vector<String> _values)
	{
		super(_values);

		// Values 0 and 1 are read by Product; this row needs at least four values.
		setSettingRangeMin(_values.elementAt(2));
		setSettingRangeMax(_values.elementAt(3));
	}

	/**
	 * @param _settingRangeMin the settingRangeMin to set
	 */
	public void setSettingRangeMin(String _settingRangeMin)
	{
		m_settingRangeMin = getFormattedAttributeValue(_settingRangeMin);
	}

	/**
	 * @return the settingRangeMin
	 */
	public String getSettingRangeMin()
	{
		return m_settingRangeMin;
	}
	
	/**
	 * @param _settingRangeMax the settingRangeMax to set
	 */
	public void setSettingRangeMax(String _settingRangeMax)
	{
		m_settingRangeMax = getFormattedAttributeValue(_settingRangeMax);
	}
	
	/**
	 * @return the settingRangeMax
	 */
	public String getSettingRangeMax()
	{
		return m_settingRangeMax;
	}
	
	@Override
	public String toString()
	{
		// Shows the product type, not the setting range.
		return this.getType();
	}
	
    @Override
	public String getLocaleTypeName()
    {
	    return TypesID.THERMALOVERLAYRELAY.getLocaleTypeName();
    }
}
