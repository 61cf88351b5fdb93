/*
 * Applet wrapper that builds a new MotorStarting over its content pane each time start is called.
 * The constructor throws an AssertionError if an applet of this class was already created in the
 * same class loader.
 */
package com.zenrevo.entrelec.selectiontool;

import java.awt.HeadlessException;

import javax.swing.JApplet;

public class MotorStartingApplet extends JApplet
{
    private static	MotorStartingApplet	m_instance = null;

    public MotorStartingApplet() throws HeadlessException
    {
        super();
        if ( null != m_instance )
        {
            throw new java.lang.AssertionError("Applet already started !");
        }
        m_instance = this;
    }

    @Override
    public void start()
    {
        new MotorStarting(getContentPane());
    }
}
