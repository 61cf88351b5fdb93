package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.common.swing.HTMLRadioButton;
import com.zenrevo.entrelec.common.swing.wizard.Wizard;
import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Radio pair that switches between English and the previous locale, then refreshes every frame and
 * restores the wizard button state.
 */
@SuppressWarnings("serial")
public class LocalePanel extends JPanel implements ActionListener, Runnable {
	/**
	 * Création du panneau de sélection de la langue d'affichage de l'aplication
	 */
    HTMLRadioButton m_englishChoice = new HTMLRadioButton("ENGLISH"); //$NON-NLS-1$
    HTMLRadioButton m_localeChoice = new HTMLRadioButton("CURRENT_LANGUAGE"); //$NON-NLS-1$
    Wizard m_wizard = null;
    String m_oldBackTxt = null;
    String m_oldNextTxt = null;
    boolean m_nextFinishButtonEnabled = false;
    
    public LocalePanel(){
        super();
        setBorder(new EmptyBorder(new Insets(5, 10, 5, 10)));
        setLayout(new GridLayout(2, 1));
        ButtonGroup group = new ButtonGroup();
        group.add(m_englishChoice);
        group.add(m_localeChoice);
        add(m_englishChoice);
        add(m_localeChoice);
        m_englishChoice.addActionListener(this);
        m_localeChoice.addActionListener(this);
        m_localeChoice.setSelected(true);
        setBackground(PanelColors.BACKGROUND_COLOR);
        m_englishChoice.setBackground(PanelColors.BACKGROUND_COLOR);
        m_localeChoice.setBackground(PanelColors.BACKGROUND_COLOR);
    }
    /**
     * @param _wizard
     */
    public final void setWizard(Wizard _wizard) {
        m_wizard = _wizard;
    }
    // Modification de la langue (English -> Locale et vice-versa)
    public void actionPerformed(ActionEvent _evt) {
        if(null == m_wizard) return;
        // The button texts are captured before the locale changes, so the property events in run()
        // carry the old and new values.
        m_oldBackTxt = m_wizard.getBackText();
        m_oldNextTxt = m_wizard.getNextText();
        
        if (m_englishChoice.isSelected()) {
            LocaleWr.setLocale("en", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {    // The previous locale is restored
            // Passing null, null makes LocaleWr go back to the earlier locale.
            LocaleWr.setLocale(null, null);
        }
        m_nextFinishButtonEnabled = m_wizard.getNextFinishButtonEnabled(); //Next-Finish button enabled or not ?
        // This have to be done after so results are not changed
        SwingUtilities.invokeLater(this);
        
    }
    /**
     * This is called later to change the "Next","Cancel"... buttons
     * @see java.lang.Runnable#run()
     */
    public void run(){
        m_wizard.propertyChange(new PropertyChangeEvent(this, Wizard.BACK_BUTTON_TEXT_PROPERTY, m_oldBackTxt, m_wizard.getBackText()));
        m_wizard.propertyChange(new PropertyChangeEvent(this, Wizard.NEXT_BUTTON_TEXT_PROPERTY, m_oldNextTxt, m_wizard.getNextText()));
        //Let's update the UI of all frames
        Frame[] parentFrames = Frame.getFrames();
        for(int i = 0; i < parentFrames.length; i++){
            SwingUtilities.updateComponentTreeUI(parentFrames[i]);
        }
        // The top-level ancestor may not be a Frame, for example a dialog, so it is refreshed
        // separately.
        SwingUtilities.updateComponentTreeUI(this.getTopLevelAncestor());
        // The tree refresh can reset the wizard buttons, so the enabled state saved before the
        // change is put back.
        m_wizard.setNextFinishButtonEnabled(m_nextFinishButtonEnabled); // The "Finish" button can still be enabled after UI change
    }
}
