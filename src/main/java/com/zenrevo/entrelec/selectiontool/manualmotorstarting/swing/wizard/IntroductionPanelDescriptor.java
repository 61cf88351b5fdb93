/*
 * Makes the introduction panel the wizard's first step: going back returns null, so there is no
 * earlier step, and going next leads to the main selection step.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.swing.wizard.WizardPanelDescriptor;

/*----------------------------------------------------------------------------*/
public class IntroductionPanelDescriptor extends WizardPanelDescriptor 
/*----------------------------------------------------------------------------*/
{
    /**
     * MmsWizard registers this step and starts the wizard under this key; other steps refer to the
     * constant, not to the literal.
     */
    public static final String IDENTIFIER = "INTODUCTION_PANEL";

    
    public IntroductionPanelDescriptor () throws NoSuchMethodException
    {
        super(IDENTIFIER, new IntroductionPanel());
    }

 
    
    @Override
	public Object getNextPanelDescriptor()
	{
	    return MainSelectionPanelDescriptor.IDENTIFIER;
	}

    
    @Override
	public Object getBackPanelDescriptor()
	{
	    return null;
	}

} // End of IntroductionPanelDescriptor.java
