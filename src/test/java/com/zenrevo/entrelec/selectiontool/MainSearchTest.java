/*
 * Starts the wizard once on the main page and steps its search combos by index. After each choice
 * it checks the count of records still selected, the values later combos take by themselves,
 * whether the product photo shows and whether Next is enabled.
 */
package com.zenrevo.entrelec.selectiontool;

import static com.zenrevo.entrelec.selectiontool.WizardDriver.*;
import static org.junit.Assert.*;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SelectedMainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;

import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The five combos of the main page filter the records, each after the one before it, and the
 * choice is complete once every combo has a value.
 */
public class MainSearchTest
{
    @BeforeClass
    public static void onTheMainPage() throws Exception
    {
        startOnTheMainPage();
    }

    /**
     * The photo is recognised as a showing label whose icon is 320 pixels wide. With no such label
     * the result is false.
     */
    private static boolean photoShown()
    {
        for (JLabel label : all(JLabel.class))
            if (null != label.getIcon() && 320 == label.getIcon().getIconWidth())
                return true;
        return false;
    }

    @Test
    public void combosFilterTheRecords() throws Exception
    {
        // Combo 1 stays disabled until combo 0 has a value.
        assertFalse("only the starting type can be chosen first", searchCombo(1).isEnabled());

        search(0, "Direct-On-Line Starter");
        // The starting type alone leaves six records across three protections, so no single photo
        // applies.
        assertEquals(6, SelectedMainRecords.getRecords().size());
        assertEquals(3, searchCombo(1).getItemCount());
        assertFalse("mixed protections: no photo", photoShown());
        assertFalse(button("Next >").isEnabled());

        search(1, "Fused");
        assertEquals(2, SelectedMainRecords.getRecords().size());
        // With Fused, combos 2 and 3 each have one value left and take it without a choice: 50 and
        // "2".
        assertEquals("single values are taken", Double.valueOf(50), searchCombo(2).getSelectedItem());
        assertEquals("2", searchCombo(3).getSelectedItem());
        assertTrue(photoShown());
        assertEquals("DOL Starter fused", MainSearchPanel.getSchemaFileName());
        assertTrue(button("Next >").isEnabled());

        // Changing the protection resets combos 2 and 3 to their defaults, 16 and "1", and leaves
        // three records. These still span two powers, so the choice is incomplete.
        search(1, "Manual Motor Starter");
        assertEquals("the default Iq", Double.valueOf(16), searchCombo(2).getSelectedItem());
        assertEquals("the default type", "1", searchCombo(3).getSelectedItem());
        assertEquals(3, SelectedMainRecords.getRecords().size());
        assertEquals("DOL Starter non-fused", MainSearchPanel.getSchemaFileName());
        assertFalse("two powers left", button("Next >").isEnabled());

        // Picking power 5.5 in combo 4 narrows the choice to one record.
        search(4, Double.valueOf(5.5));
        assertEquals(1, SelectedMainRecords.getRecords().size());
        assertTrue(button("Next >").isEnabled());
    }
}
