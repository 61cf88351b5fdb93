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
 * built in the applet's content pane and its pages work.
 */
public class MotorStartingAppletTest
{
    @Test
    public void startBuildsTheWizardInTheContentPane() throws Exception
    {
        System.setProperty("user.language", "en");
        JFrame window = new JFrame();
        MotorStartingApplet applet = new MotorStartingApplet();
        window.getContentPane().add(applet);
        applet.start();
        idle();

        assertTrue(window.isShowing());
        IntroductionPanel introduction = all(IntroductionPanel.class).get(0);
        assertTrue(SwingUtilities.isDescendingFrom(introduction, applet.getContentPane()));
        assertTrue(click(button("Next >")));
        assertTrue(SwingUtilities.isDescendingFrom(all(MainSearchPanel.class).get(0), applet.getContentPane()));
    }
}
