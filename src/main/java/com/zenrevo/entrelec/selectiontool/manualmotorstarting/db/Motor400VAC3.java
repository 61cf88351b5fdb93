package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * Motor400VAC3 is a record containing in order a value of rated output power and rated current
 * value of the data record is
 * represented in character string
 */
public final class Motor400VAC3  extends Record
{
    private String m_ratedOutput = null;
    private String m_ratedCurent = null;

    public Motor400VAC3(){}

    /**
     * Column 0 is the rated output and column 1 is the rated current, both stored as formatted
     * strings. Fewer than two fields make elementAt throw.
     */
    public Motor400VAC3(Vector<String> _values)
    {
        super(_values);
        setRatedOutput( _values.elementAt( 0));
        setRatedCurent( _values.elementAt( 1));
    }

    final public void setRatedOutput( String _ratedOutput)
    {
        m_ratedOutput = getFormattedAttributeValue(_ratedOutput);
    }

    final public String getRatedOutput()
    {
        return m_ratedOutput;
    }

    final public void setRatedCurent( String _ratedCurent)
    {
        m_ratedCurent = getFormattedAttributeValue(_ratedCurent);
    }

    final public String getRatedCurent()
    {
        return m_ratedCurent;
    }
}
