package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * TE5S-xx interlock unit records.
 */
public final class InterlockUnits extends Records
{
    /**
     * Creates an empty TE5S-XX interlock unit list.
     */
    public InterlockUnits(){}

    /**
     * Adds a new TE5S-XX interlock unit.
     *
     * @param _values ordered collection of unit datas.
     */
    protected void addNewRecord(Vector<String> _values)
    {
        // Each row becomes one InterlockUnit, in file order.
        add( new InterlockUnit(_values));
    }
}
