/*
 * A panel that draws an image centred in itself, either at its natural size or scaled to fit.
 * Images come in as Image objects or file paths; path loading blocks until MediaTracker finishes.
 * setImages stores widthImg and heightImg, which recalc, paintComponent and the repaint thread
 * then read. manageThreadRefresh(true) should follow setImages, because the repaint thread fixes
 * its rectangle from those sizes when it starts.
 */
package com.zenrevo.entrelec.common.swing;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.MediaTracker;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class panelImg  extends JPanel
{
  Image minImg;
  Image secondImg;
  int newWidth;
  int newHeight;
  int widthImg;
  int heightImg;
  /**
   * withResize picks scaled drawing through recalc or drawing at natural size; propor only matters
   * for images taller than wide.
   */
  boolean withResize = true;
  boolean propor = true;
  /**
   * volatile so the repaint loop sees the false written by manageThreadRefresh(false) from another
   * thread.
   */
  volatile boolean threadRunning = false;

  Thread        thread_ManageRepaint = null;

  public panelImg(LayoutManager layout, boolean isDoubleBuffered)
  {
    super(layout, isDoubleBuffered);
  }

  public panelImg(LayoutManager layout)
  {
    super(layout);
  }

  public panelImg(boolean isDoubleBuffered)
  {
    super(isDoubleBuffered);
  }

  /**
   * Only this constructor and the (withResize, propor) one call jbInit, so only they get the
   * transparent, wait-cursor setup.
   */
  public panelImg()
  {
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public panelImg(boolean withResize, boolean propor)
  {
    try
    {
      this.withResize = withResize;
      this.propor = propor;

      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Scales to the panel width, e.g. panel 200 wide and image 400x300 gives percent 0.5 and
   * newHeight 150; an image not yet loaded reports -1 sizes.
   */
  public void setImages( Image img1, Image img2)
  {
    minImg = img1;
    secondImg = img2;

    if( minImg == null)
      return;

    widthImg = minImg.getWidth(this);
    heightImg = minImg.getHeight(this);

    newWidth = getWidth();
    float percent = (float)newWidth / (float)widthImg;
    newHeight = (int)(heightImg * percent);

    repaint();
  }

  public int getImgWidth()
  {
    return widthImg;
  }

  public int getImgHeight()
  {
    return heightImg;
  }

  /**
   * Flushes the old images first; a null first path clears minImg so nothing is drawn.
   */
  public void setImages( String img1, String img2)
  {
    reset();

    if( img1 == null)
    {
      minImg = null;
      repaint();
      return;
    }

    MediaTracker tracker = new MediaTracker( this);
    try
    {
      minImg      = getToolkit().getImage(img1);
      tracker.addImage(minImg, 0);

      if( img2 != null)
      {
        secondImg   = getToolkit().getImage(img2);
        tracker.addImage( secondImg, 1);
      }

      // Blocks the caller until both images finish or fail; on an exception minImg is cleared and
      // the stored sizes are left unchanged.
      tracker.waitForAll();
    }
    catch(Exception err)
    {
      minImg = null;
    }
    tracker = null;

    if( minImg == null)
      return;

    widthImg = minImg.getWidth(this);
    heightImg = minImg.getHeight(this);

    repaint();
  }

  public void manageThreadRefresh( boolean state )
  {
    if( state)
    {
      // The graphic thread which repaint the image
      final int          x = (getWidth() - widthImg)/2;
      final int          y = (getHeight() - heightImg)/2;

      setVisible( state);

      threadRunning = true;
      thread_ManageRepaint = new Thread(
        new Runnable()
        {
          public void run()
          {
            while( threadRunning)
            {
              // Repaint the image area with a one pixel margin, on the UI thread
              repaint( x - 1, y - 1, widthImg + 2, heightImg + 2);

              try
              {
                Thread.sleep(50);
              }
              catch (InterruptedException ex)
              {}
            }

            // Runs on the repaint thread once threadRunning turns false.
            setVisible( false);
          }
        });
        thread_ManageRepaint.setPriority(Thread.MIN_PRIORITY);
        thread_ManageRepaint.start();
    }
    else
    {
      threadRunning = false;
    }
  }

  /**
   * A fitting image keeps its size; otherwise a wide image takes the width minus the left inset,
   * e.g. panel 100x100 and image 300x200 give 100x66, and a tall one takes the height, or the
   * width when propor is false.
   */
  public void recalc()
  {
    // If image is lesser than panel's dimension
    if( ((getWidth() - getInsets().left) >= widthImg) &&
        ((getHeight() - getInsets().top) >= heightImg))
    {
      newWidth = widthImg;
      newHeight = heightImg;
    }
    else
    {
      if( widthImg >= heightImg)
      {
        newWidth = getWidth() - getInsets().left;
        float percent = (float)newWidth / (float)widthImg;
        newHeight = (int)( heightImg * percent);
      }
      else
      {
        newHeight = propor
                  ? getHeight()
                  : getWidth();
        float percent = (float)newHeight / (float)heightImg;
        newWidth = (int)( widthImg * percent);
      }
    }
  }

  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);

    if( minImg != null)
    {
      if( withResize)
      {
        Graphics2D  g2  = (Graphics2D)g;

        recalc();
        g2.setRenderingHint( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);

        // Adding the left inset centres the image in the area right of that inset.
        int x = (getWidth() + getInsets().left - newWidth) / 2;
        int y = (getHeight() - newHeight) / 2;

        g2.drawImage(minImg, x, y, x + newWidth, y + newHeight, 0, 0, widthImg, heightImg, this);
      }
      else
      {
        int x = (getWidth() - widthImg)/2;
        int y = (getHeight() - heightImg)/2;

        g.drawImage(minImg, x, y, this);
      }
    }
  }

  /**
   * Paints the whole panel into an ARGB buffer of its current size; a zero-sized panel makes
   * BufferedImage throw.
   */
  public BufferedImage getImage()
  {
    BufferedImage   bi = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
    Graphics        cg = bi.getGraphics();

    paint(cg);

    return bi;
  }

  public void reset()
  {

    if( minImg != null)
      minImg.flush();
    if( secondImg != null)
      secondImg.flush();
  }

  /**
   * enableEvents makes the panel receive mouse events even with no listeners attached.
   */
  void jbInit() throws Exception
  {
    this.setOpaque(false);
    this.setDoubleBuffered(false);
    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    this.enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

}
