package com.zenrevo.entrelec.selectiontool;

import static com.zenrevo.entrelec.selectiontool.WizardDriver.*;
import static org.junit.Assert.*;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.IntroductionPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The applet start, with the host's part done as examples/AppletHost.java does it: the wizard is
 * built in the applet's content pane and its pages work, again after a second start.
 */
public class MotorStartingAppletTest
{
    @Test
    public void startBuildsTheWizardInTheContentPane() throws Exception
    {
        // Set before start, so that the texts are the English ones looked up by name below.
        System.setProperty("user.language", "en");
        JFrame window = new JFrame();
        MotorStartingApplet applet = new MotorStartingApplet();
        // The test never shows the window itself, so start() must be what makes it show.
        window.getContentPane().add(applet);
        applet.start();
        idle();

        assertTrue(window.isShowing());
        IntroductionPanel introduction = all(IntroductionPanel.class).get(0);
        assertTrue(SwingUtilities.isDescendingFrom(introduction, applet.getContentPane()));
        assertTrue(click(button("Next >")));
        assertTrue(SwingUtilities.isDescendingFrom(all(MainSearchPanel.class).get(0), applet.getContentPane()));

        // the host starts the applet again when its page is shown again: a new wizard replaces the first
        applet.start();
        idle();
        assertTrue(click(button("Next >")));
        // Only one main page is showing after the second start, so the first wizard no longer
        // shows.
        assertEquals(1, all(MainSearchPanel.class).size());
        search(0, "Direct-On-Line Starter");
        search(1, "Fused");
        assertTrue("the choice is complete", button("Next >").isEnabled());
    }
}
