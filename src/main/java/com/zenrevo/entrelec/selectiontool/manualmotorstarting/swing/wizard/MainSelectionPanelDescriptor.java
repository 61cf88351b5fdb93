/*
 * Wizard step that wraps MainSearchPanel, placed between the introduction (back) and the selection
 * step (next). Before it is shown, it sets Next/Finish from the panel's current combo choices
 * instead of the state the previous step left.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.swing.wizard.WizardPanelDescriptor;

/*----------------------------------------------------------------------------*/
final public class    MainSelectionPanelDescriptor extends WizardPanelDescriptor
/*----------------------------------------------------------------------------*/
{
	public static final String IDENTIFIER = "MAIN_SELECTION_PANEL";

    /**
	  * 
	  * @throws NoSuchMethodException
	  */
    public MainSelectionPanelDescriptor() throws NoSuchMethodException
    {
        // Building this descriptor builds a new MainSearchPanel, which resets the shared static
        // combos and filters.
        super(IDENTIFIER, new MainSearchPanel());
    }



	 /*
	  * (non-Javadoc)
	  * @see
	  * com.zenrevo.entrelec.common.swing.wizard.
	  * WizardPanelDescriptor#getNextPanelDescriptor()
	 */
	 @Override
	 public Object getNextPanelDescriptor()
	 {
		return SelectionPanelDescriptor.IDENTIFIER;
	 }



    /*
     * (non-Javadoc)
     * @see com.zenrevo.entrelec.common.swing.wizard.
     * WizardPanelDescriptor#getBackPanelDescriptor()
     */
    @Override
    public Object getBackPanelDescriptor()
    {
        return IntroductionPanelDescriptor.IDENTIFIER;
    }

    
    
	/*
	 * (non-Javadoc)
	 * @see com.zenrevo.entrelec.common.swing.wizard.WizardPanelDescriptor#
	 * aboutToDisplayPanel()
	 */
	@Override
	public void aboutToDisplayPanel()
    {
		// The cast relies on the panel component being the MainSearchPanel passed in the
		// constructor.
		MmsWizard.setNextFinishButtonEnabled(((MainSearchPanel )getPanelComponent()).choiceComplete());
    }

} //End of MainSelectionPanelDescriptor.java
