package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * TE5S-xx manual motor starter
 */
public final class ManualMotorStarter extends Product
{
    private String m_currentSettingRange = null;

    /**
     * Creates a void manual motor starter.
     */
    public ManualMotorStarter(){}

    /**
     * Creates a valorized manual motor starter.
     *
     * @param _values collection of values regarding main manual motor starter datas.
     */
    public ManualMotorStarter(Vector<String> _values)
    {
        // Column 2, after type and order code, is the current setting range, so a row needs at
        // least three fields.
        super(_values);
        setCurrentSettingRange( _values.elementAt( 2));
    }

    /**
     * Value current setting range datas in the manual motor starter.
     *
     * @param _currentSettingRange current setting range value to inject in the manual motor starter.
     */
    final public void setCurrentSettingRange( String _currentSettingRange)
    {
        m_currentSettingRange = getFormattedAttributeValue(_currentSettingRange);
    }

    /**
     * Returns current setting range of the manual motor starter.
     *
     * @return value of the current setting range of the manual motor starter.
     */
    final public String getCurrentSettingRange()
    {
        return m_currentSettingRange;
    }

    /**
     * Returns a description of the type of this product.
     *
     * @return locale type name.
     */
    public String getLocaleTypeName()
    {
        return TypesID.MANUALMOTORSTARTER.getLocaleTypeName();
    }

}
