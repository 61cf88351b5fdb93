package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * Main record
 */
public final class MainRecord extends Product
{
    private String m_startingType   = null;
    private String m_SCPDType       = null;
    private String m_onlineDiagram  = null;
    private Double m_iq             = null;
    private Double m_voltage        = null;
    private Double m_power          = null;
    private Double m_motorCurrent   = null;
    private String m_fuseRating     = null;
    private String m_KM1            = null;
    private String m_KM2            = null;
    private String m_KM3            = null;
    private String m_interlockType  = null;
    private String m_interlockUnit  = null;
    private String m_thermalOverloadRelay = null;
    private String m_connectionLink = null;
    private String m_mountingPlate  = null;
    private String m_timer          = null;
    private String m_auxContactBlocKM1 = null;
    private String m_auxContactBlocKM2 = null;
    private String m_auxContactBlocKM3 = null;
    private String m_connectionSets = null;
    private String m_iex058 = null;
    private String m_cableCrosssectionInside_Ie = null;
    private String m_cableCrosssectionInside_Iex058 = null;
    private String m_cableCrosssectionOutsideB2 = null;
    private String m_cableCrosssectionOutsideC = null;
    private String m_cableType = null;
    private String m_drawing = null;
    private String m_wiringDiagram = null;

    /**
     * Creates a void main record
     */
    public MainRecord(){}

    /**
     * Creates a valorized main record
     *
     * @param _values collection of values in order to value the main record
     */
    public MainRecord(Vector<String> _values)
    {
        // The column layout is fixed: index 3 replaces the type set by super from index 0, index 8
        // is skipped, and the row needs at least 31 fields. Otherwise elementAt throws.
        super(_values);
        setStartingType( _values.elementAt(0));
        setSCPDType( _values.elementAt(1));
        setOnlineDiagram( _values.elementAt(2));
        // This overwrites the type that Product set from column 0. Because getKey returns the
        // type, lookups match on this column.
        setType( _values.elementAt(3));
        setIq( _values.elementAt(4));
        setVoltage( _values.elementAt(5));
        setPower( _values.elementAt(6));
        setMotorCurrent( _values.elementAt(7));
        // Column 8 is not read into this record.
        setFuseRating( _values.elementAt(9));

        setKM1( _values.elementAt(10));
        setKM2( _values.elementAt(11));
        setKM3( _values.elementAt(12));
        setInterlockType( _values.elementAt(13));
        setInterlockUnit( _values.elementAt(14));
        setThermalOverloadRelay( _values.elementAt(15));
        setConnectionLink( _values.elementAt(16));
        setMountingPlate( _values.elementAt(17));
        setTimer( _values.elementAt(18));

        setAuxContactBlocKM1( _values.elementAt(19));
        setAuxContactBlocKM2( _values.elementAt(20));
        setAuxContactBlocKM3( _values.elementAt(21));
        setConnectionSets( _values.elementAt(22));
        setIex058( _values.elementAt(23));
        setCableCrosssectionInside_Ie( _values.elementAt(24));
        setCableCrosssectionInside_Iex058( _values.elementAt(25));
        setCableCrosssectionOutsideB2( _values.elementAt(26));
        setCableCrosssectionOutsideC( _values.elementAt(27));
        setCableType( _values.elementAt(28));
        setDrawing( _values.elementAt(29));
        setWiringDiagram( _values.elementAt(30));
    }

    /**
     * Value starting type datas in the main record.
     *
     * @param _startingType starting type value to inject in the main record
     */
    public void setStartingType( String _startingType)
    {
        m_startingType = getFormattedAttributeValue(_startingType);
    }

    /**
     * Returns the starting type of the main record.
     *
     * @return value of the starting type of the main record.
     */
    public String getStartingType()
    {
        return m_startingType;
    }

    /**
     * Value SCPD type datas in the main record.
     *
     * @param _SCPDType SCPD type value to inject in the main record
     */
    public void setSCPDType( String _SCPDType)
    {
        m_SCPDType = getFormattedAttributeValue(_SCPDType);
    }

    /**
     * Returns the SCPD type of the main record.
     *
     * @return value of the SCPD type of the main record.
     */
    public String getSCPDType()
    {
        return m_SCPDType;
    }

    /**
     * Value online diagram datas in the main record.
     *
     * @param _onlineDiagram online diagram value to inject in the main record.
     */
    public void setOnlineDiagram( String _onlineDiagram)
    {
        m_onlineDiagram = getFormattedAttributeValue(_onlineDiagram);
    }

    /**
     * Returns the online diagram of the main record.
     *
     * @return value of the online diagram of the main record.
     */
    public String getOnlineDiagram()
    {
        return m_onlineDiagram;
    }

    /**
     * Value Iq datas in the main record.
     *
     * @param _iq Iq value to inject in the main record.
     */
    public void setIq( String _iq)
    {
        m_iq = getAttributeValueInDouble(_iq);
    }

    /**
     * Returns the Iq of the main record.
     *
     * @return value of the Iq of the main record.
     */
    public Double getIq()
    {
        return m_iq;
    }

    /**
     * Value voltage datas in the main record.
     *
     * @param _voltage voltage value to inject in the main record.
     */
    public void setVoltage( String _voltage)
    {
        m_voltage = getAttributeValueInDouble(_voltage);
    }

    /**
     * Returns the voltage of the main record.
     *
     * @return value of the voltage of the main record.
     */
    public Double getVoltage()
    {
        return m_voltage;
    }

    /**
     * Value power datas in the main record.
     *
     * @param _power value to inject in the main record.
     */
    public void setPower( String _power)
    {
        m_power = getAttributeValueInDouble(_power);
    }

    /**
     * Returns the power of the main record.
     *
     * @return value of the power of the main record.
     */
    public Double getPower()
    {
        return m_power;
    }

    /**
     * Value motor current datas in the main record.
     *
     * @param _motorCurrent motor current value to inject in the main record.
     */
    public void setMotorCurrent( String _motorCurrent)
    {
        m_motorCurrent = getAttributeValueInDouble(_motorCurrent);
    }

    /**
     * Returns the motor current of the main record.
     *
     * @return value of the motor current of the main record.
     */
    public Double getMotorCurrent()
    {
        return m_motorCurrent;
    }

    /**
     * Value fuse rating datas in the main record.
     *
     * @param _fuseRating fuse rating value to inject in the main record.
     */
    public void setFuseRating( String _fuseRating)
    {
        m_fuseRating = getFormattedAttributeValue(_fuseRating);
    }

    /**
     * Returns the fuse rating of the main record.
     *
     * @return value of the fuse rating of the main record.
     */
    public String getFuseRating()
    {
        return m_fuseRating;
    }

    /**
     * Value KM1 datas in the main record.
     *
     * @param _KM1 KM1 value to inject in the main record.
     */
    public void setKM1( String _KM1)
    {
        m_KM1 = getFormattedAttributeValue(_KM1);
    }

    /**
     * Returns the KM1 of the main record.
     *
     * @return value of the KM1 of the main record.
     */
    public String getKM1()
    {
        return m_KM1;
    }

    /**
     * Value KM2 datas in the main record.
     *
     * @param _KM2 KM2 value to inject in the main record.
     */
    public void setKM2( String _KM2)
    {
        m_KM2 = getFormattedAttributeValue(_KM2);
    }

    /**
     * Returns the KM2 of the main record.
     *
     * @return value of the KM2 of the main record.
     */
    public String getKM2()
    {
        return m_KM2;
    }

    /**
     * Value KM3 datas in the main record.
     *
     * @param _KM3 KM3 value to inject in the main record.
     */
    public void setKM3( String _KM3)
    {
        m_KM3 = getFormattedAttributeValue(_KM3);
    }

    /**
     * Returns the KM3 of the main record.
     *
     * @return value of the KM3 of the main record.
     */
    public String getKM3()
    {
        return m_KM3;
    }

    /**
     * Value interlock type datas in the main record.
     *
     * @param _interlockType interlock type value to inject in the main record.
     */
    public void setInterlockType( String _interlockType)
    {
        m_interlockType = getFormattedAttributeValue(_interlockType);
    }

    /**
     * Returns the interlock type of the main record.
     *
     * @return value of the interlock type of the main record.
     */
    public String getInterlockType()
    {
        return m_interlockType;
    }

    /**
     * Value interlock unit datas in the main record.
     *
     * @param _interlockUnit interlock unit value to inject in the main record.
     */
    public void setInterlockUnit( String _interlockUnit)
    {
        m_interlockUnit = getFormattedAttributeValue(_interlockUnit);
    }

    /**
     * Returns the interlock unit of the main record.
     *
     * @return value of the interlock unit of the main record.
     */
    public String getInterlockUnit()
    {
        return m_interlockUnit;
    }

    /**
     * Value thermal overload datas in the main record.
     *
     * @param _thermalOverloadRelay thermal overload value to inject in the main record.
     */
    public void setThermalOverloadRelay( String _thermalOverloadRelay)
    {
        m_thermalOverloadRelay = getFormattedAttributeValue(_thermalOverloadRelay);
    }

    /**
     * Returns the thermal overload of the main record.
     *
     * @return value of the thermal overload of the main record.
     */
    public String getThermalOverloadRelay()
    {
        return m_thermalOverloadRelay;
    }

    /**
     * Value connection link datas in the main record.
     *
     * @param _connectionLink connection link value to inject in the main record.
     */
    public void setConnectionLink( String _connectionLink)
    {
        m_connectionLink = getFormattedAttributeValue(_connectionLink);
    }

    /**
     * Returns the connection link of the main record.
     *
     * @return value of the connection link of the main record.
     */
    public String getConnectionLink()
    {
        return m_connectionLink;
    }

    /**
     * Value mounting plate datas in the main record.
     *
     * @param _mountingPlate mounting plate value to inject in the main record.
     */
    public void setMountingPlate( String _mountingPlate)
    {
        m_mountingPlate = getFormattedAttributeValue(_mountingPlate);
    }

    /**
     * Returns the mounting plate of the main record.
     *
     * @return value of the mounting plate of the main record.
     */
    public String getMountingPlate()
    {
        return m_mountingPlate;
    }

    /**
     * Value timer datas in the main record.
     *
     * @param _timer timer value to inject in the main record.
     */
    public void setTimer( String _timer)
    {
        m_timer = getFormattedAttributeValue(_timer);
    }

    /**
     * Returns the timer of the main record.
     *
     * @return value of the timer of the main record.
     */
    public String getTimer()
    {
        return m_timer;
    }

    /**
     * Value auxiliary contact block datas relative to KM1 in the main record.
     *
     * @param _auxContactBlocKM1 relative to KM1 auxiliary contact block value to inject in the main record.
     */
    public void setAuxContactBlocKM1( String _auxContactBlocKM1)
    {
        m_auxContactBlocKM1 = getFormattedAttributeValue(_auxContactBlocKM1);
    }

    /**
     * Returns the auxiliary contact block of the main record relative to KM1.
     *
     * @return value of the auxiliary contact block of the main record relative to KM1.
     */
    public String getAuxContactBlocKM1()
    {
        return m_auxContactBlocKM1;
    }

    /**
     * Value auxiliary contact block datas relative to KM2 in the main record.
     *
     * @param _auxContactBlocKM2 relative to KM2 auxiliary contact block value to inject in the main record.
     */
    public void setAuxContactBlocKM2( String _auxContactBlocKM2)
    {
        m_auxContactBlocKM2 = getFormattedAttributeValue(_auxContactBlocKM2);
    }

    /**
     * Returns the auxiliary contact block of the main record relative to KM2.
     *
     * @return value of the auxiliary contact block of the main record relative to KM2.
     */
    public String getAuxContactBlocKM2()
    {
        return m_auxContactBlocKM2;
    }

    /**
     * Value auxiliary contact block datas relative to KM3 in the main record.
     *
     * @param _auxContactBlocKM3 relative to KM3 auxiliary contact block value to inject in the main record.
     */
    public void setAuxContactBlocKM3( String _auxContactBlocKM3)
    {
        m_auxContactBlocKM3 = getFormattedAttributeValue(_auxContactBlocKM3);
    }

    /**
     * Returns the auxiliary contact block of the main record relative to KM3.
     *
     * @return value of the auxiliary contact block of the main record relative to KM3.
     */
    public String getAuxContactBlocKM3()
    {
        return m_auxContactBlocKM3;
    }

    /**
     * Value connection sets datas in the main record.
     *
     * @param _connectionSets connection sets value to inject in the main record.
     */
    public void setConnectionSets( String _connectionSets)
    {
        m_connectionSets = getFormattedAttributeValue(_connectionSets);
    }

    /**
     * Returns the connection sets of the main record.
     *
     * @return value of the connection sets of the main record.
     */
    public String getConnectionSets()
    {
        return m_connectionSets;
    }

    /**
     * Value IEX058 datas in the main record.
     *
     * @param _iex058 IEX value to inject in the main record.
     */
    public void setIex058( String _iex058)
    {
        m_iex058 = getFormattedAttributeValue(_iex058);
    }

    /**
     * Returns IEX058 of the main record.
     *
     * @return value of the IEX058 of the main record.
     */
    public String getIex058()
    {
        return m_iex058;
    }
    /**
     * Value cable cross section (inside), Icc-Ie datas in the main record.
     *
     * @param _cableCrosssectionInside_Ie cable cross section (inside) relative to Ie value to inject
     *                          in the main record.
     */
    public void setCableCrosssectionInside_Ie( String _cableCrosssectionInside_Ie )
    {
        m_cableCrosssectionInside_Ie = getFormattedAttributeValue( _cableCrosssectionInside_Ie);
    }

    /**
     * Returns cable cross section (inside) relative to Ie of the main record.
     *
     * @return value of the cable cross section (inside) relative to Ie.
     */
    public String getCableCrosssectionInside_Ie()
    {
        return m_cableCrosssectionInside_Ie;
    }

    /**
     * Value cable cross section (inside), Icc-IEX058 datas in the main record.
     *
     * @param _cableCrosssectionInside_Iex058 cable cross section (inside) relative to IEX058 value to inject
     *                          in the main record.
     */
    public void setCableCrosssectionInside_Iex058( String _cableCrosssectionInside_Iex058)
    {
        m_cableCrosssectionInside_Iex058 = getFormattedAttributeValue(_cableCrosssectionInside_Iex058);
    }

    /**
     * Returns cable cross section (inside) relative to IEX058 of the main record.
     *
     * @return value of the cable cross section (inside) relative to IEX058.
     */
    public String getCableCrosssectionInside_Iex058()
    {
        return m_cableCrosssectionInside_Iex058;
    }

    /**
     * Value cable cross section (outside), B2 datas in the main record.
     *
     * @param _cableCrosssectionOutsideB2 cable cross section (outside) relative to B2 value to inject
     *                          in the main record.
     */
    public void setCableCrosssectionOutsideB2( String _cableCrosssectionOutsideB2)
    {
        m_cableCrosssectionOutsideB2 = getFormattedAttributeValue(_cableCrosssectionOutsideB2);
    }

    /**
     * Returns cable cross section (outside) relative to B2 of the main record.
     *
     * @return value of the cable cross section (outside) relative to B2.
     */
    public String getCableCrosssectionOutsideB2()
    {
        return m_cableCrosssectionOutsideB2;
    }

    /**
     * Value cable cross section (outside), C datas in the main record.
     *
     * @param _cableCrosssectionOutsideC cable cross section (outside) relative to C value to inject
     *                          in the main record.
     */
    public void setCableCrosssectionOutsideC( String _cableCrosssectionOutsideC)
    {
        m_cableCrosssectionOutsideC = getFormattedAttributeValue(_cableCrosssectionOutsideC);
    }

    /**
     * Returns cable cross section (outside) relative to C of the main record.
     *
     * @return value of the cable cross section (outside) relative to C.
     */
    public String getCableCrosssectionOutsideC()
    {
        return m_cableCrosssectionOutsideC;
    }

    /**
     * Value cable type datas in the main record.
     *
     * @param _cableType cable type value to inject in the main record.
     */
    public void setCableType( String _cableType)
    {
        m_cableType = getFormattedAttributeValue(_cableType);
    }

    /**
     * Returns the cable type of the main record.
     *
     * @return value of the cable type of the main record.
     */
    public String getCableType()
    {
        return m_cableType;
    }

    /**
     * Value the corresponding drawing.
     */
    public void setDrawing( String _drawing)
    {
        m_drawing = getFormattedAttributeValue(_drawing);
    }

    /**
     * Returns the drawing of the main record.
     *
     * @return value of the drawing of the main record.
     */
    public String getDrawing()
    {
        return m_drawing;
    }

    public void setWiringDiagram( String _wiringDiagram)
    {
        m_wiringDiagram = getFormattedAttributeValue(_wiringDiagram);
    }

    /**
     * Returns the wiring diagram of the main record.
     *
     * @return value of the wiring diagram of the main record.
     */
    public String getWiringDiagram()
    {
        return m_wiringDiagram;
    }

    /**
     * Indicates if the interlock of the main record is an electrical interlock or not.
     *
     * @return <code>true</code> if the interlock of the main record is of electrical type, <code>false</code> otherwise.
     */
    public boolean isElectricalInterlocking()
    {
        // Only the first letter counts: any value starting with "E" is electrical. A null type is
        // neither electrical nor mechanical.
        if( null != m_interlockType)
           if( m_interlockType.startsWith("E") )
                return true;

        return false;
    }

    /**
     * Indicates if the interlock of the main record is an mechanical interlock or not.
     *
     * @return <code>true</code> if the interlock of the main record is of mechanical type, <code>false</code> otherwise.
     */
    public boolean isMechanicalInterlocking()
    {
        // Any interlock type starting with "M" is mechanical. The two tests are case-sensitive.
        if( null != m_interlockType)
            if( m_interlockType.startsWith("M") )
                return true;

        return false;
    }

    /**
     * Indicates if the cable type of the main record is XLPE
     *
     * @return <code>true</code> if the saved cable type of the main record is  XLPE, <code>false</code> otherwise.
     */
    public boolean isXLPE()
    {
        // Exact, case-sensitive match against "XLPE". A null cable type gives false.
        if( null != m_cableType )
           if( 0 == m_cableType.compareTo("XLPE"))
              return true;

        return false;
    }

    /**
     * Indicates if the cable type of the main record is the specified one or not.
     *
     * @param _cableType cable type to look for
     * @return <code>true</code> if the saved cable type of the main record is  same than the specified one, <code>false</code> otherwise.
     */
    public boolean isCableType( String _cableType)
    {
        // A null argument with a non-null cable type makes compareTo throw a NullPointerException.
        if( null != m_cableType )
           if( 0 == m_cableType.compareTo( _cableType ))
              return true;

        return false;
    }

    /**
     * Returns locale tag name corresponding to each product name.
     *
     * @return locale tag name corresponding to each product name
     */
    public String getLocaleTypeName()
    {
        // Main records have no locale type name, so an empty string is returned.
        return "";
    }

}
