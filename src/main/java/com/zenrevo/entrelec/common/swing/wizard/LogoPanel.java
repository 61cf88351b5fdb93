/*
 * Panel that paints its normal content, then the logo image from the resources at a fixed offset
 * of 48 by 15 pixels.
 */
package com.zenrevo.entrelec.common.swing.wizard;

import com.zenrevo.entrelec.common.util.Resource;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Wizard's logo panel
 */
@SuppressWarnings("serial")
public final class LogoPanel extends JPanel
{
  private static final ImageIcon m_logoImage = Resource.getImage("ABB_small.jpg");

  /**
   * Draws the logo
   */
  @Override
  public void paint(Graphics _g)
  {
    super.paint(_g);
    _g.drawImage(m_logoImage.getImage(), 48, 15, this);
  }
}
