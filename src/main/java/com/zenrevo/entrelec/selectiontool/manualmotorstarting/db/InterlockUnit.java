package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * TE5S-xx interlock unit
 */
public final class InterlockUnit extends Product
{
    /**
     * Creates a void interlock unit
     */
    public InterlockUnit(){}

    /**
     * Creates a valorized interlock unit.
     *
     * @param _values collection of values regarding interlock datas.
     */
    public InterlockUnit(Vector<String> _values)
    {
        // Type and order code come from the first two values, so a row needs at least two fields.
        super(_values);
    }

    /**
     * Shows the unit by its type, the first column of its row.
     */
    public String toString()
    {
        return getType();
    }

    /**
     * Returns a description of the type of this product.
     *
     * @return locale type name.
     */
    public String getLocaleTypeName()
    {
        return TypesID.INTERLOCKUNIT.getLocaleTypeName();
    }
}
