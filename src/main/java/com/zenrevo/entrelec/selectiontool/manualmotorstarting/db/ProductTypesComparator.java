package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Comparator;

/**
 * Orders product type names by a fixed display order.
 * Unknown names get the first position.
 */
public class ProductTypesComparator implements Comparator
{
    /**
     * The position in this array is the sort rank. Reordering it changes the display order of
     * every sorted type set.
     */
    private static final String[] m_subformsNames = {
      "MANUAL_MOTOR_STARTER",
      "CONNECTIONKIT",
      "CONTACTOR",
      "AUX_CONTACT_BLOCK",
      "CONNECTION_SET",
      "INTERLOCKING_UNIT",
      "TIMER",
      "THERMAL_OVERLAY_RELAY",
      "MOUNTINGPLATE"
    };

    public ProductTypesComparator()
    {
    }

    public int compare(final Object o1, final Object o2)
    {
        int i1 = getIndex((String)o1);
        int i2 = getIndex((String)o2);

        // Subtraction cannot overflow here, since both indexes lie within 0 to 8.
        return (i1 - i2);
    }

    /**
     * Gives 0 both for an unknown name and for the first listed name. So an unknown name compares
     * equal to "MANUAL_MOTOR_STARTER" and to any other unknown name.
     */
    private int getIndex(final String _value)
    {
        for (int i = m_subformsNames.length - 1; -1 < i; --i)
        {
            if (m_subformsNames[i].equals(_value))
                return i;
        }
        
        return 0;
    }
}
