/*
 * Drives the form of each starter type through WizardDriver and checks the record it reaches and
 * the report built from it. form() steps back to the main page, fills the search combos and moves
 * on to the form page. Each test then picks rows in the form's tables until record() finds exactly
 * one selected record, and report() moves on to the result page and returns its text. All tests
 * share one running wizard, started once by onTheMainPage, so each test begins wherever the
 * previous one stopped.
 */
package com.zenrevo.entrelec.selectiontool;

import static com.zenrevo.entrelec.selectiontool.WizardDriver.*;
import static org.junit.Assert.*;

import com.zenrevo.entrelec.common.swing.LocalizedComboItem;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SelectedMainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.ResultPane;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each of the five kinds of starter: its form reaches one record for a set of choices, and the
 * report page lists the parts of that record with their quantities.
 */
public class FormsTest
{
    /**
     * Runs once for the class, so every test works on the same wizard window.
     */
    @BeforeClass
    public static void onTheMainPage() throws Exception
    {
        startOnTheMainPage();
    }

    /**
     * Goes back to the main page, chooses a starting type, a protection and, where there are
     * several, a power, and goes on to the form.
     */
    private static void form(String _startingType, String _protection, double... _power) throws Exception
    {
        // A test may start on the form page or the report page left by another test, so Back is
        // clicked until the main search panel shows again.
        while (all(MainSearchPanel.class).isEmpty())
            click("< Back");
        // Combo 0 is the starting type and combo 1 is the protection.
        search(0, _startingType);
        search(1, _protection);
        // Each power goes to combo 4 as a Double. With no power given, nothing is chosen there,
        // for types where a single power remains.
        for (double power : _power)
            search(4, Double.valueOf(power));
        // click returns whether Next was enabled, so this fails when the main-page choice is still
        // incomplete.
        assertTrue(click(button("Next >")));
    }

    /** The one record left, once Next is enabled; then the text of the report page. */
    private static MainRecord record() throws Exception
    {
        // An enabled Next means the form has narrowed the records to a complete choice.
        assertTrue("Next enabled", button("Next >").isEnabled());
        assertEquals(1, SelectedMainRecords.getSelectedRecords().size());
        return SelectedMainRecords.getSelectedRecord();
    }

    /**
     * Leaves the form for the result page. Whitespace runs collapse to single spaces, so a table
     * row reads as one string such as "Contactor Quantity CX9-30-10 9ZX101001R86 1".
     */
    private static String report() throws Exception
    {
        assertTrue(click(button("Next >")));
        // The first showing ResultPane is taken, because the earlier pages are no longer showing.
        ResultPane pane = all(ResultPane.class).get(0);
        return pane.getDocument().getText(0, pane.getDocument().getLength()).replaceAll("\\s+", " ");
    }

    private static void assertParts(String _report, String... _parts)
    {
        // Each part must be a substring, and the whole report goes into the failure message.
        for (String part : _parts)
            assertTrue(part + " in " + _report, _report.contains(part));
    }

    @Test
    public void dolFusedByRelay() throws Exception
    {
        form("Direct-On-Line Starter", "Fused");
        choose("Coil voltage", 2);
        // After the coil voltage, two thermal overload relays still match, so the form stays
        // incomplete until one is chosen.
        assertFalse("two relays left", button("Next >").isEnabled());
        choose("Thermal overload relay", 0);
        assertEquals("TR16-8.5", record().getThermalOverloadRelay());
        assertParts(report(), "Contactor Quantity CX9-30-10 9ZX101001R86 1", "Thermal overload relay Quantity TR16-8.5 9ZX801001 1");
    }

    @Test
    public void dolManualMotorStarterByCableAndMountingPlate() throws Exception
    {
        form("Direct-On-Line Starter", "Manual Motor Starter", 4);
        // Only combos of exactly the JComboBox class are set to XLPE. Subclasses such as
        // ComboSearch are skipped by the class equality.
        for (JComboBox combo : all(JComboBox.class))
            if (JComboBox.class == combo.getClass())
                select(combo, new LocalizedComboItem("XLPE"));
        click(button(JRadioButton.class, "Cable in conduit on a wall"));
        choose("Coil voltage", 0);
        // Ticking the mounting plate box adds the Mounting plate line checked in the report.
        click(button(JCheckBox.class, "With mounting plate"));
        MainRecord record = record();
        assertEquals("XLPE", record.getCableType());
        assertParts(report(), "Manual motor starter Quantity MS1-10 9ZX201001 1", "Connection kit Quantity CL-1 9ZX301001 1",
                "CX9-30-10 9ZX101001R80 1", "Auxiliary contact block Quantity AB-11 9ZX401001 1",
                "Mounting plate Quantity MP-1 9ZX701001 1");
    }

    @Test
    public void reversingFusedWithElectricalInterlocking() throws Exception
    {
        form("Reversing Starter", "Fused");
        // Picks electrical interlocking. Because of it, the report below must list no interlocking
        // unit.
        click(button(JRadioButton.class, "Electrical"));
        choose("Coil voltage", 1);
        choose("Thermal overload relay", 0);
        MainRecord record = record();
        assertTrue(record.isElectricalInterlocking());
        String report = report();
        // A reversing starter has two contactors and two auxiliary blocks, hence quantity 2 for
        // each.
        assertParts(report, "CX9-30-10 9ZX101001R84 2", "AB-11 9ZX401001 2", "Connection set Quantity CS-R9 9ZX601001 1",
                "TR16-8.5 9ZX801001 1");
        assertFalse(report, report.contains("Interlocking unit"));
    }

    @Test
    public void reversingManualMotorStarterByInterlockingUnit() throws Exception
    {
        form("Reversing Starter", "Manual Motor Starter");
        choose("Coil voltage", 1);
        // After the coil voltage, two interlocking units still match. Index 1 then selects VM-2.
        assertFalse("two units left", button("Next >").isEnabled());
        choose("Interlocking unit", 1);
        assertEquals("VM-2", record().getInterlockUnit());
        assertParts(report(), "MS1-10 9ZX201001 1", "CL-1 9ZX301001 1", "CX9-30-10 9ZX101001R84 2", "CS-R9 9ZX601001 1",
                "Interlocking unit Quantity VM-2 9ZX501002 1");
    }

    @Test
    public void starDeltaByVariationTimerAnd60Hz() throws Exception
    {
        form("Star-Delta starter", "Fused");
        click(button(JRadioButton.class, "Main - delta - star"));
        // Dispatches pressed, released and clicked mouse events rather than doClick, so the
        // frequency is chosen the way a mouse user does it.
        mouseClick(button(JRadioButton.class, "60 Hz"));
        choose("Rated control voltage", 1);
        // The coil voltage list follows the 60 Hz frequency, so its item at index 2 is the 60 Hz
        // one.
        assertEquals("240 V 60 Hz", choose("Coil voltage", 2).getSelectedItem().toString());
        choose("Thermal overload relay", 0);
        assertTrue(record().getOnlineDiagram().startsWith("MDS"));
        assertParts(report(), "CX9-30-10 9ZX101001R86 1", "AB-11 9ZX401001 3", "CX12-30-10 9ZX101002R86 2",
                "Connection set Quantity CS-SD12 9ZX601002 1", "Timer Quantity TM-230 9ZX901002 1", "TR16-11 9ZX801002 1");
    }

    /**
     * The coil voltages follow a frequency chosen with the keyboard: the space bar clicks the
     * radio, with no mouse event.
     */
    @Test
    public void coilFrequencyByKeyboard() throws Exception
    {
        form("Direct-On-Line Starter", "Fused");
        // doClick fires the radio's action without any MouseEvent, so this passes only if the coil
        // list follows the radio itself rather than mouse input.
        click(button(JRadioButton.class, "60 Hz"));
        assertEquals("240 V 60 Hz", choose("Coil voltage", 2).getSelectedItem().toString());
    }
}
