package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * TE5S-xx mounting plate
 */
public final class MountingPlate extends Product
{
    /**
     * Creates a void mounting plate.
     */
    public MountingPlate(){}

    /**
     * Creates a valorized mounting plate.
     *
     * @param _values collection of values regarding mounting plate datas.
     */
    public MountingPlate(Vector _values)
    {
        // This constructor takes a raw Vector, unlike the other products. Only type and order code
        // are read.
        super(_values);
    }

    /**
     * Returns a description of the type of this product.
     *
     * @return locale type name.
     */
    public String getLocaleTypeName()
    {
        return TypesID.MOUNTINGPLATE.getLocaleTypeName();
    }

}
