/*
 * Collects main records, turning each parsed line passed to addNewRecord into a MainRecord.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class MainRecords extends Records
{
    public MainRecords(){}

    protected void addNewRecord( Vector<String> _values)
    {
        add( new MainRecord(_values));
    }
}
