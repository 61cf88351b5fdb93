/*
 * Starts the motor-starting selection wizard, either standalone through main or inside a container
 * supplied by a caller. Each constructor registers the common library with Resource and creates
 * LocaleWr before building MmsWizard, so resources and localized messages are ready for it. Any
 * exception from the wizard is printed and shown in an error dialog.
 */
package com.zenrevo.entrelec.selectiontool;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MmsWizard;

import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ToolTipManager;

public class MotorStarting
{
    private static	MotorStarting	m_instance = null;
    private static  JFrame          m_mainFrame = null;

    public MotorStarting()
    {
        Resource.addCommonLibrary();
        new LocaleWr( null, null );
        try
        {
            new MmsWizard();
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
            JOptionPane.showMessageDialog( null, ex.toString(), LocaleWr.getMessageString( "MSG_INFO" ), JOptionPane.ERROR_MESSAGE );
        }
    }

    public MotorStarting( Container _owner )
    {
        Resource.addCommonLibrary();
        new LocaleWr( null, null );
        try
        {
            new MmsWizard( _owner );
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
            JOptionPane.showMessageDialog( _owner, ex.toString(), LocaleWr.getMessageString( "MSG_INFO" ), JOptionPane.ERROR_MESSAGE );
        }
    }    

    public static void main(String[] args)
    {
        // m_instance is set only after the constructor returns, so a later call to main in the
        // same process brings the frame forward and exits with status 1.
        if ( null != m_instance )
        {
            m_mainFrame.toFront();
            System.exit(1);
        }
        System.out.println("-------------START");
        m_mainFrame = new JFrame();

        // Tooltips throughout the program appear 250 ms after the pointer rests.
        ToolTipManager.sharedInstance().setInitialDelay( 250 );
        m_instance = new MotorStarting(m_mainFrame.getContentPane());
    }
}
