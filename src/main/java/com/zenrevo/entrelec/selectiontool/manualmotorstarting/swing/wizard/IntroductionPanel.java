/*
 * Loads the introduction HTML page into a read-only pane beside a schema picture, and passes
 * clicked links to the Windows shell. hyperlinkUpdate keeps only activation events and hands the
 * link text to WinOpen, which runs "cmd.exe /C start" with it so the default program opens the
 * link. If the page cannot be loaded, the fallback pane has no listener, so no links are handled.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.SchemaPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import java.awt.BorderLayout;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * This introduction panel class is used by the MmsWizard.
 * It shows the introduction HTML page; activated links are
 * opened with the system's default handler.
 */

/*----------------------------------------------------------------------------*/
final public class    IntroductionPanel extends JPanel 
                                        implements HyperlinkListener
/*----------------------------------------------------------------------------*/
{
    //*********************************************************************
    //	Variables
    //*********************************************************************
    private   JEditorPane                       m_editorPane = null;

    //*********************************************************************
    //	Constructor
    //*********************************************************************
	public IntroductionPanel()
	{
		super();
		setBackground(PanelColors.BACKGROUND_COLOR);
		
		try
		{
		    // If the page cannot be read, the page shows empty.
		    URL url = Resource.getHtmlFile("introduction");
		    // This constructor loads the page from the URL and throws IOException if it cannot be
		    // read, which sends control to the fallback below.
		    m_editorPane = new JEditorPane (url);
		    // The listener is only added when the page loads, so the empty fallback pane never
		    // reports links.
		    m_editorPane .addHyperlinkListener (this);
		}
		catch (final IOException ex) {
		    ex.printStackTrace();
		    // Without this fallback, m_editorPane would stay null and the setEditable call below
		    // would fail.
		    m_editorPane = new JEditorPane ();
		}
		
		setLayout (new BorderLayout());
				
		// A JEditorPane with HTML content only fires hyperlink events while it is not editable, so
		// this setting is needed for link clicks to reach hyperlinkUpdate.
		m_editorPane .setEditable (false);
		final JScrollPane scroller = new JScrollPane (m_editorPane);
		
		// The schema picture goes on the left, and the scrollable page fills the rest of the
		// panel.
		add ("West", new SchemaPanel ("GeneralLight"));
		add ("Center", scroller);
	}

	//*********************************************************************
	//	Methods
	//*********************************************************************
	
    /*----------------------------------------------------------------------------*/
	public void hyperlinkUpdate            (final HyperlinkEvent _e)
	/*----------------------------------------------------------------------------*/
	{
	    // Mouse-over enter and exit events also arrive here; only a click (ACTIVATED) opens the
	    // link.
	    if (_e.getEventType() != HyperlinkEvent.EventType.ACTIVATED)
	    	return;
	    
	    final URL u = _e.getURL();
	    WinOpen (u.toString());
	}

    
    /*----------------------------------------------------------------------------*/
    private void WinOpen (final String _str) 
    /*----------------------------------------------------------------------------*/
    {
        try
        {
            // The four arguments form "cmd.exe /C start <link>": cmd runs the built-in start
            // command and then exits, and start opens the link with the program registered for it.
            final String cmd[] = new String[4];
            cmd[0] = "cmd.exe";
            cmd[1] = "/C"; 
            cmd[2] = "start"; 
            cmd[3] = _str;
            Runtime.getRuntime().exec(cmd);
        }
        
        catch (final IOException e){
            // If launching fails, the trace is printed and the panel keeps working; nothing is
            // shown to the user.
            e.printStackTrace();
        }
    }

} // End of IntroductionPanel.java
