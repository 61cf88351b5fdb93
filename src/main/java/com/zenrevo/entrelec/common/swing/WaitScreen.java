package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.MainFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class WaitScreen implements Runnable
{
  ImageIcon       m_splashImage = null;
  Window          m_splash;
  JPanel          m_mainPanel   = new JPanel(new BorderLayout());
  JPanel          m_imagePanel  = null;
  /** South side of the wait screen: the progress bar panel, then the added components */
  Box             m_bottomBox   = Box.createVerticalBox();
  /**
   * Static, so every new WaitScreen replaces the bar that updateProgressBar() drives; only the
   * most recently built screen receives progress values.
   */
  static JProgressBar m_progressBar = null;

  /**  Wait screen's title (human readable string) */
  private String  m_title       = null;
  
  /**
   * Wait screen's standard constructor, creates the progress bar (m_progressBar)
   *
   * @param _title    Wait screen's title (can be null)
   */
  public WaitScreen(String _title)
  {
    m_title = _title;
    m_splashImage = Resource.getIcon("anim2.gif");
    // The window is owned by the main frame instance, which must already exist when a WaitScreen
    // is created.
    m_splash = new Window (MainFrame.m_instance);
    
    //Create progress bar here
    m_progressBar = new JProgressBar(JProgressBar.HORIZONTAL);
    m_progressBar.setMinimum(0);
    m_progressBar.setMaximum(100);
    m_progressBar.setStringPainted(true);
    m_progressBar.setBackground(new Color(238,238,238));
    m_progressBar.setForeground(new Color(210,209,246));
    
    //Build and show the wait screen (run() is called directly, on the current thread)
    Thread wait = new Thread(this,"WaitScreen");
    // run() is called directly rather than start(), so the window is built and shown on the
    // caller's thread before the constructor returns.
    wait.run();
  }

  /**
   * Main method of the thread. Create the wait screen
   * and set the mouse cursor to the wait cursor (sandclock)
   */
  public void run()
  {
    //Set cursor to the 'Wait Cursor'
    MainFrame.setWaitCursor(true);

    //Creation of the panel that will hold the wait screen image (center)
    m_imagePanel = new JPanel()
    {
      @Override
      public void paint(Graphics g)
      {
        if (m_splashImage!= null)
        {
          g.drawImage(m_splashImage.getImage(), 0, 0, m_imagePanel);
          // Each paint yields and then sleeps 20 ms on the painting thread, which slows every
          // repaint of the image panel.
          Thread.yield();
          try { Thread.sleep(20); } catch (InterruptedException ex){}
        }
      }
    };
    MediaTracker mt = new MediaTracker(m_imagePanel);
    // The image is loaded fully before its width and height are read below; run() assumes the icon
    // was found, since a null icon throws here.
    mt.addImage(m_splashImage.getImage(), 0);
    try
    {
      // An interruption is swallowed, so the sizes may be read from a partly loaded image.
      mt.waitForID(0);
    }
    catch (InterruptedException ie) {}
    // Setting the size
    m_imagePanel.setMinimumSize(new Dimension(m_splashImage.getIconWidth(), m_splashImage.getIconHeight()));
    m_imagePanel.setPreferredSize(new Dimension(m_splashImage.getIconWidth(), m_splashImage.getIconHeight()));

    /* Navigation panel layout
     *    N
     * W..C..E
     *    S
    */

    //Creation of the top 'panel' (Center)
    JPanel topPanel = new JPanel(new BorderLayout());
    topPanel.add(m_imagePanel, BorderLayout.CENTER);
    if (null != m_title)
    {
      JLabel title = new JLabel(m_title);
      title.setHorizontalAlignment(SwingConstants.CENTER);
      topPanel.add(title, BorderLayout.NORTH);
    }
    else
      topPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.NORTH);
    topPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.EAST);         //Front border of the window (East)
    topPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.WEST);         //Front border of the window (West)
    topPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.SOUTH);        //Front border of the window (South)
    m_mainPanel.add(topPanel, BorderLayout.CENTER);                   //Add to the wait screen
    
    //Creation of the south 'panel' (South)
    JPanel bottomPanel = new JPanel(new BorderLayout());
    bottomPanel.add(m_progressBar,BorderLayout.CENTER);
    bottomPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.NORTH);     //Border of the upper side of the windows (Progress bar)
    bottomPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.EAST);      //Front border of the window (East)
    bottomPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.WEST);      //Front border of the window (West)
    bottomPanel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.SOUTH);     //Border of the bottom side of the windows (Progress bar)
    m_bottomBox.add(bottomPanel);
    m_mainPanel.add(m_bottomBox,BorderLayout.SOUTH);                   //Add to the wait screen
    
    m_splash.add (m_mainPanel);
    
    // Defining dimensions
    m_splash.setSize(m_splashImage.getIconWidth(), m_splashImage.getIconHeight ());
    Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the window on the screen using the image size, e.g. a 1280 wide screen and a 200
    // wide image give x = 540.
    m_splash.setLocation ((screenDim.width - m_splashImage.getIconWidth()) / 2, (screenDim.height - m_splashImage.getIconHeight ()) / 2);
    
    // Set the size of the progress bar
    Dimension maxDimension = new Dimension(m_splashImage.getIconWidth(),20);
    m_progressBar.setMinimumSize(maxDimension);
    m_progressBar.setPreferredSize(maxDimension);
    m_progressBar.setMaximumSize(maxDimension);
    m_progressBar.setMinimum(0);
    m_progressBar.setMaximum(100);
    
    //Packs the components into a rectangle and display them
    m_splash.pack();
    m_splash.setVisible(true);
  }

  /**
   * Kill the wait screen and set the cursor back to the arrow cursor
   * (only called when the wait screen isn't needed anymore)
   */
  public void kill ()
  {
    // The splash window is released and the image cleared; the screen cannot be shown again after
    // kill().
    m_splash.dispose();
    m_splashImage = null;
    MainFrame.setWaitCursor(false);
  }

  /**
   * Add a new component to the south side of the wait screen.
   *
   * @param _toAdd    Component to add in the south side of the wait
   *                  screen's main panel.
   */
  public final void addBottomComponent(JComponent _toAdd)
  {
    // Added under the progress bar panel; the 20 pixel size changes are then overridden by
    // pack().
    m_mainPanel.setSize(m_mainPanel.getWidth(), m_mainPanel.getHeight()+20);
    m_bottomBox.add(_toAdd);
    m_splash.setSize(m_splash.getWidth(),m_splash.getHeight()+20);
    m_splash.pack();
  }

  /**
   * Removes a component from the wait screen main panel.
   *
   * @param _toRemove       The component to remove from the wait screen (can't be the image or the progress bar)
   */
  public final void removeBottomComponent(JComponent _toRemove)
  {
    m_bottomBox.remove(_toRemove);
    // Calls to remove should be paired with addBottomComponent; the height change is then replaced
    // by pack().
    m_splash.setSize(m_splash.getWidth(),m_splash.getHeight()-20);
    m_splash.pack();
  }

  /**
   * Allows to update the progress bar with a new value
   *
   * @param _newPos       New position of the progress bar
   */
  public final static void updateProgressBar(int _newPos)
  {
    // Acts on the bar of the last WaitScreen created; it throws if no WaitScreen has been built
    // yet.
    m_progressBar.setValue(_newPos);
  }
}
