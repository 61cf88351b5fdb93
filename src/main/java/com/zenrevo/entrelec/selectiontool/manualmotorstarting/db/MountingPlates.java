package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * TE5S-xx mounting plate records.
 */
public final class MountingPlates extends Records
{
    /**
     * Creates an empty TE5S-XX mounting plate list.
     */
    public MountingPlates(){}

    /**
     * Adds a new TE5S-XX mounting plate.
     *
     * @param _values ordered collection of mounting plate datas.
     */
    protected void addNewRecord(Vector<String> _values)
    {
        // Each parsed row becomes one MountingPlate, in file order.
        add( new MountingPlate(_values));
    }
}
