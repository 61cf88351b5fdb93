/*
 * Shows the image named by the constructor argument plus ".jpg" in a raised etched border on the
 * shared background colour, with a 5-pixel strut on its right side.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class WizardImagePanel extends JPanel {
	private JLabel m_iconLabel = new JLabel();
	private ImageIcon m_icon;
	
	
	public WizardImagePanel(String _imageName) {
		super(new BorderLayout());
		
		m_icon = Resource.getImage(_imageName + ".jpg");
		// If no image is returned, the label is left without an icon but still gets its border.
		if (m_icon != null)
			m_iconLabel.setIcon(m_icon);
	
		m_iconLabel.setBorder( new EtchedBorder(EtchedBorder.RAISED) );

	
		JPanel whitePanel = new JPanel(new BorderLayout());
		whitePanel.add(m_iconLabel,BorderLayout.CENTER);
		whitePanel.setBackground(PanelColors.BACKGROUND_COLOR);
		
		add(whitePanel,BorderLayout.CENTER);
		add(Box.createHorizontalStrut(5),BorderLayout.EAST);
	}
}
