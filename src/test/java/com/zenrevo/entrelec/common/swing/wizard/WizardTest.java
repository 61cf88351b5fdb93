/*
 * Drives the wizard both inside a frame's content pane and as its own modal dialog, using
 * anonymous descriptors with fixed neighbours and locating the Back and Next buttons by walking
 * the component tree.
 */
package com.zenrevo.entrelec.common.swing.wizard;

import static org.junit.Assert.*;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.Resource;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The page rules of the wizard: Back off on the first page, Finish on the last one, the page
 * hooks, the previously displayed page and an unknown page.
 */
public class WizardTest
{
    @BeforeClass
    public static void messages()
    {
        // Must run before any wizard is built, since the button texts asserted below come from the
        // English message strings.
        Resource.addCommonLibrary();
        new LocaleWr("en", "EN");
    }

    /** A page with fixed neighbours; "C" turns Next off when it is about to be shown. */
    private static WizardPanelDescriptor page(final String _id, final String _back, final String _next)
    {
        // Each page returns fixed identifiers for its neighbours, and page "B" turns Next off from
        // its hook, which runs after setCurrentPanel has already enabled Next.
        return new WizardPanelDescriptor(_id, new JLabel(_id))
        {
            @Override public Object getBackPanelDescriptor() { return _back; }
            @Override public Object getNextPanelDescriptor() { return _next; }
            @Override public void aboutToDisplayPanel() { if ("B".equals(_id)) getWizard().setNextFinishButtonEnabled(false); }
        };
    }

    /**
     * Collects buttons depth-first in component order; the side and card panels hold none, so
     * index 0 is Back, 1 is Next and 2 is Cancel.
     */
    private static List<JButton> buttons(Container _c, List<JButton> _found)
    {
        for (Component child : _c.getComponents())
        {
            if (child instanceof JButton) _found.add((JButton)child);
            if (child instanceof Container) buttons((Container)child, _found);
        }
        return _found;
    }

    @Test
    public void pageRules() throws Exception
    {
        // invokeAndWait wraps a failed assertion in an InvocationTargetException, so the test
        // still fails.
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            // The owner is the frame's content pane, so the frame is found as its window ancestor.
            Wizard wizard = new Wizard(frame.getContentPane(), "MMS_WIZARD", new JPanel());
            assertSame(frame, wizard.getFrame());
            wizard.registerWizardPanel("A", page("A", null, "B"));
            wizard.registerWizardPanel("B", page("B", "A", "C"));
            wizard.registerWizardPanel("C", page("C", "B", null));
            List<JButton> buttons = buttons(frame.getContentPane(), new ArrayList<JButton>());
            JButton back = buttons.get(0);
            JButton next = buttons.get(1);

            // "A" has no back page, so Back is off, and its next page "B" gives the text "Next >".
            wizard.setCurrentPanel("A");
            assertFalse(back.isEnabled());
            assertTrue(next.isEnabled());
            assertEquals("Next >", next.getText());

            next.doClick();
            assertEquals("B", wizard.getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier());
            assertEquals("A", wizard.getModel().getPreviouslyDisplayedPanelDescriptor().getPanelDescriptorIdentifier());
            assertTrue(back.isEnabled());
            assertFalse("the page hook turned Next off", wizard.getNextFinishButtonEnabled());

            // Next is turned back on by hand; the click moves to "C", whose next page is null, so
            // the text becomes "Finish".
            wizard.setNextFinishButtonEnabled(true);
            next.doClick();
            assertEquals("Finish", next.getText());
            assertEquals("Finish", wizard.getNextText());

            back.doClick();
            assertEquals("B", wizard.getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier());
            assertEquals("Next >", next.getText());

            try
            {
                // The model returns null and keeps "B" current, so the exception leaves the state
                // unchanged.
                wizard.setCurrentPanel("unknown");
                fail("unknown page shown");
            }
            catch (WizardPanelNotFoundException ex)
            {
                assertEquals("B", wizard.getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier());
            }
        });
    }

    @Test
    public void ownDialogReturnsFinishWhenClosedByFinish() throws Exception
    {
        // A one-element array lets the lambda hand the wizard out.
        final Wizard[] wizard = new Wizard[1];
        SwingUtilities.invokeAndWait(() -> {
            wizard[0] = new Wizard(null, "MMS_WIZARD", new JPanel());
            wizard[0].registerWizardPanel("LAST", page("LAST", null, null));
            wizard[0].setCurrentPanel("LAST");
        });
        assertNull(wizard[0].getFrame());
        // The timer fires on the event thread while showModalDialog blocks in setVisible; clicking
        // Next on the only page closes the dialog with FINISH_RETURN_CODE.
        Timer finish = new Timer(500, e -> buttons(wizard[0].getDialog(), new ArrayList<JButton>()).get(1).doClick());
        finish.setRepeats(false);
        finish.start();
        assertEquals(Wizard.FINISH_RETURN_CODE, wizard[0].showModalDialog());
    }
}
