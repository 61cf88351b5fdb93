/*
 * Builds the manual motor starting wizard with a LocalePanel, registers its four steps, starts at
 * the introduction, and shows it as a modal dialog. The constructor does not return until
 * showModalDialog returns, and it keeps the result in m_ret. The wizard and owner are kept in
 * static fields so that steps can reach the Next/Finish button and the owner without a reference;
 * each new MmsWizard replaces them. Closing the wizard window ends the program with
 * System.exit(0).
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.swing.wizard.Wizard;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.LocalePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * This class builds and shows the manual motor starting selection wizard.
 */

/*----------------------------------------------------------------------------*/
final public class    MmsWizard    implements WindowListener
/*----------------------------------------------------------------------------*/
{
    //member
        int     m_ret = 0;
        
    //static fields
    private static Wizard       m_wizard = null;
    /**
     * Null when the wizard is built with the no-argument constructor.
     */
    private static Container    m_owner = null;
    

	public MmsWizard(final Container _owner) throws SecurityException,
	                                                NoSuchMethodException
	{
		m_owner = _owner;
		final LocalePanel localePanel = new LocalePanel();
		// m_wizard is set before any step is built, so later calls to setNextFinishButtonEnabled,
		// such as from aboutToDisplayPanel, find the wizard.
		m_wizard = new Wizard(_owner, "MMS_WIZARD", localePanel); 
		// The wizard takes the locale panel in its constructor, so the link back to the wizard can
		// only be set afterwards.
		localePanel.setWizard(m_wizard);
        
		//INTODUCTION_PANEL
		m_wizard.registerWizardPanel(IntroductionPanelDescriptor.IDENTIFIER,  new IntroductionPanelDescriptor());

		//MAIN_SELECTION_PANEL
	    m_wizard.registerWizardPanel(MainSelectionPanelDescriptor.IDENTIFIER, new MainSelectionPanelDescriptor());

		//SELECTION_PANEL
	    m_wizard.registerWizardPanel(SelectionPanelDescriptor.IDENTIFIER,     new SelectionPanelDescriptor());

		//PDF_GENERATION_PANEL
		final PDFPanelDescriptor pdfPanelDescriptor = new PDFPanelDescriptor();
		m_wizard.registerWizardPanel(PDFPanelDescriptor.IDENTIFIER,    pdfPanelDescriptor);

		// The steps are linked by their identifiers, so every step must be registered before the
		// wizard starts on the introduction step.
		m_wizard.setCurrentPanel(IntroductionPanelDescriptor.IDENTIFIER);
		// The close listener goes on the frame if there is one, or else on the dialog if it is a
		// Window. If neither applies, closing does not exit the program.
		if (null != m_wizard.getFrame())
		{
			(m_wizard.getFrame()).addWindowListener(this);
		}
		else if (Window.class.isInstance(m_wizard.getDialog()))
    	{
    		((Window)(m_wizard.getDialog())).addWindowListener(this);
    	}
    	
        m_ret = m_wizard.showModalDialog();
		
		return;
	 }
	
	
	 public static void setNextFinishButtonEnabled(final boolean _enabled)
	 {
		// Uses the static wizard, so it must only be called after an MmsWizard has been
		// constructed.
		m_wizard.setNextFinishButtonEnabled(_enabled);
	 }
	 
	 
	 /**
	  * getWizardComponent Method
	  * -------------------------
	  */
	 public static Component getWizardComponent()
	 {
		 return m_owner;
	 }

	public MmsWizard() throws SecurityException,
                               NoSuchMethodException
	{
	    // Builds the wizard with no owner, so getWizardComponent returns null.
	    this(null);
	}


    /*
     * (non-Javadoc)
     * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
    */
    public void windowOpened(final WindowEvent e) { }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
     */
    public void windowClosing(final WindowEvent e) { System.exit(0); }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
     */
    public void windowClosed(final WindowEvent e) { }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
     */
    public void windowIconified(final WindowEvent e) { }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
     */
    public void windowDeiconified(final WindowEvent e) { }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
     */
    public void windowActivated(final WindowEvent e) { }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
     */
    public void windowDeactivated(final WindowEvent e) { }

}  //End of MmsWizard.java
