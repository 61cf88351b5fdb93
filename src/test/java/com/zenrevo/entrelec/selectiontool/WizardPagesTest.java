/*
 * Starts the program once with French as the machine language and walks its pages in both
 * directions. Navigation buttons are found by their texts from LocaleWr, looked up on each call,
 * so the walk passes in whichever language is shown. A second test switches the language radios
 * and checks the button texts follow.
 */
package com.zenrevo.entrelec.selectiontool;

import static com.zenrevo.entrelec.selectiontool.WizardDriver.*;
import static org.junit.Assert.*;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.IntroductionPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.PDFPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.SelectionPanel;

import javax.swing.JButton;
import javax.swing.JRadioButton;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The wizard as MotorStarting.main starts it, on a French machine: its four pages, and the
 * language choice.
 */
public class WizardPagesTest
{
    @BeforeClass
    public static void startOnAFrenchMachine() throws Exception
    {
        // Both properties are set before start so the program takes French as the machine
        // language.
        System.setProperty("user.language", "fr");
        System.setProperty("user.country", "FR");
        start();
    }

    private static JButton back() { return button(LocaleWr.getMessageString("BACK")); }

    private static JButton next() { return button(LocaleWr.getMessageString("NEXT")); }

    private static boolean showing(Class<? extends java.awt.Component> _page) { return !all(_page).isEmpty(); }

    @Test
    public void startsOnTheIntroductionAndWalksThePages() throws Exception
    {
        assertTrue(showing(IntroductionPanel.class));
        // Back is disabled on the first page.
        assertFalse(back().isEnabled());

        assertTrue(click(next()));
        assertTrue(showing(MainSearchPanel.class));
        // Next stays disabled until the protection is chosen, which completes the main-page
        // choice.
        assertFalse("choice not complete", next().isEnabled());
        search(0, "Direct-On-Line Starter");
        search(1, "Fused");

        assertTrue(click(next()));
        assertTrue(showing(SelectionPanel.class));
        assertFalse("form not complete", next().isEnabled());
        choose(LocaleWr.getMessageString("COIL_VOLTAGE"), 0);
        // Relay index 1 completes the form, so Next enables.
        choose(LocaleWr.getMessageString("THERMAL_OVERLAY_RELAY"), 1);

        assertTrue(click(next()));
        assertTrue(showing(PDFPanel.class));
        JButton finish = button(LocaleWr.getMessageString("FINISH"));
        assertTrue(finish.isEnabled());

        // Going back from the report keeps the form's choices, so Next is enabled at once.
        click(back());
        assertTrue(showing(SelectionPanel.class));
        assertTrue("the form kept its choices", next().isEnabled());
        click(back());
        assertTrue(showing(MainSearchPanel.class));
        click(back());
        assertTrue(showing(IntroductionPanel.class));
    }

    @Test
    public void languageChoiceChangesTheTexts() throws Exception
    {
        // Expects the French text while the machine language is shown.
        assertEquals("Suivant >", next().getText());
        click(button(JRadioButton.class, "English"));
        assertEquals("Next >", next().getText());
        assertEquals("Cancel", button("Cancel").getText());
        // Returning to the machine language brings back French, so Cancel is now found as
        // "Annuler".
        click(button(JRadioButton.class, "Machine language"));
        assertEquals("Suivant >", next().getText());
        assertEquals("Annuler", button("Annuler").getText());
    }
}
