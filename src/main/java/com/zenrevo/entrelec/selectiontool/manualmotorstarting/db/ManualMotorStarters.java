/*
 * Collects manual motor starters; addNewRecord wraps each parsed line's values in a new
 * ManualMotorStarter.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public class ManualMotorStarters extends Records
{
    public ManualMotorStarters(){}

   /**
     * Adds a new manual motor starter.
     */
    protected void addNewRecord( Vector<String> _values)
    {
        add(new ManualMotorStarter(_values));
    }

}
