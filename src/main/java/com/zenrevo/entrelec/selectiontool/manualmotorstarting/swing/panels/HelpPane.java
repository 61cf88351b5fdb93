package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;

/**
 * Read-only HTML help whose placeholders are replaced with localized text each time the UI is
 * updated, for example after a language change.
 */
@SuppressWarnings("serial") //$NON-NLS-1$
public final class HelpPane extends JEditorPane {
    protected AbstractFormPanel m_mainFormPanel = null;

    /**
     * Constructor for HelpPane This object contains html help text
     * to configure the application.
     * @param _mainFormPanel
     * @throws IOException
     */
    public HelpPane(AbstractFormPanel _mainFormPanel) throws IOException {
        super();
        m_mainFormPanel = _mainFormPanel;
        setContentType("text/html"); //$NON-NLS-1$
        // Errors only print a stack trace, so the pane is still built, just without help text.
        try {
            updateContents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setEditable(false);
        setBorder(BorderFactory.createEtchedBorder());
    }
    /**
     * Overwrite to update contents because whe UI changes the help text changes too.
     */
    @Override
    public void updateUI() {
        // updateUI can run from the super constructor before m_mainFormPanel is set; the null
        // check in updateContents covers that case.
        super.updateUI();
        try {
            updateContents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    private void updateContents() throws URISyntaxException {

        String helpString = Resource.getHTML("resources/html/help.htm"); //$NON-NLS-1$
        //Replace the attributes

        String msgTxt; // Here we compose the whole text
        // Handles placeholders SELECTION_HELP1 to SELECTION_HELP6. The replace is plain text, so
        // SELECTION_HELP1 would also match the start of a SELECTION_HELP1x token.
        for(int i = 1; i < 7; i++){
            msgTxt = LocaleWr.getMessageString("SELECTION_HELP" + i); //$NON-NLS-1$

            // Messages 3 and 4 carry temperature text that the form panel adapts.
            if((3 == i || 4 == i) && null != m_mainFormPanel){
                msgTxt = m_mainFormPanel.getTemperatureTxt(msgTxt);
            }

            helpString = helpString.replace("SELECTION_HELP" + i, msgTxt); //$NON-NLS-1$
        }
        setText(helpString);
    }
}
