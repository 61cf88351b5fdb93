package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JLabel;

/**************************************************************************
 * Class <i>JLabelEx</i>
 * this class is used to localize all label which can be multilingual
 **************************************************************************/
public class JLabelEx extends JLabel 
{
	/** Normal/horizontal display */ 
	public static final int NORMAL 			= 0x0002;
	/** text orientation down (90 degre) */
	public static final int TXT_DOWN		= 0x0004;
	/** text orientation up (270 degre) */
	public static final int TXT_UP			= 0x0008;
	/** text orientation reversed (180 degre) */
	public static final int TXT_REVERSE     = 0x0010;

	/** display type for this label */
	private int m_orientation = NORMAL;
	
	/** custom painting flag. If false, no custom painting */
	private boolean	m_customPaint = true;


	/**************************************************************************
	 * constructor
	 * @param _label is a key used as a label of the component. It will be get into the {@link LocaleWr}
	 * @param _localised is the label localised or not
	 **************************************************************************/
	public JLabelEx(String _label, final boolean _localised) {
		this(_label, NORMAL, _localised);
		// This constructor turns off custom painting, unlike the other two which keep it on.
		m_customPaint = false;
	}

	/**************************************************************************
	 * constructor
	 * @param _label is a key used as a label of the component. It will be get into the {@link LocaleWr}
	 **************************************************************************/
	public JLabelEx(final String _label) {
		this (_label, NORMAL, false);
	}

	/**************************************************************************
	 * constructor
	 * @param _label is a key used as a label of the component. It will be get into the {@link LocaleWr}
	 * @param _orientation display type for this element
	 * @param _localized is the label localised or not
	 **************************************************************************/
	public JLabelEx(final String _label, int _orientation, final boolean _localized) {

		super(_label);
		// Only localized labels get a name, and getText uses the name as a key.
		if(_localized) {	setName(_label);	}

		m_orientation = _orientation;

	}


	/**************************************************************************
	 * get the text display type
	 * @return the text display type
	 **************************************************************************/
	public final int getOrientation() { return m_orientation; }

	/**************************************************************************
	 * set the text display type
	 * @param _orientation the text display type
	 **************************************************************************/
	public final void setOrientation(final int _orientation) { 	m_orientation	= _orientation; }

	/**************************************************************************
	 * paint the element with the orientation needed
	 * @param _g a graphic context for the paint
	 **************************************************************************/
    public void paint(Graphics _g) {

		if (!m_customPaint) {
			super.paint(_g);
			return;
		}

	    Graphics2D graphics2d = (Graphics2D)_g;
		FontMetrics fontmetrics = graphics2d.getFontMetrics();
		// The bounds are measured on the graphics before rotation.
		Rectangle2D stringbounds = fontmetrics.getStringBounds(getText(), _g);
		int xPos = 0;
		int yPos = 0;
		int txtXPos=0;
		int txtYPos=0;

		
		switch (m_orientation) {
		case TXT_DOWN:
			// Rotation is about the centre of the component, so the centred text stays centred
			// after turning.
			graphics2d.rotate(doTheta(90), getWidth()/2, getHeight()/2);
			break;
		case TXT_UP:
			graphics2d.rotate(doTheta(270), getWidth()/2, getHeight()/2);
			xPos=0;
			// These offsets are fixed pixel adjustments per orientation; TXT_DOWN uses none.
			yPos=-6;
			break;
		case TXT_REVERSE:
			graphics2d.rotate(doTheta(180), getWidth()/2, getHeight()/2);
			xPos=4;
			yPos=-2;
			break;
		// Any value other than the three rotations draws unrotated with the NORMAL offsets.
		default:
			// m_orientation==NORMAL
			xPos=-4;
			yPos=-4;
			break;
		}

		// in any case, the text is centered
		txtXPos = (int) Math.round(((double)getWidth() - stringbounds.getWidth()) / 2) + xPos;
		// Adding the text height to the height centres the baseline, e.g. height 20 and text 10
		// gives y 15 before the offset.
		txtYPos = (int) Math.round(((double)getHeight() + stringbounds.getHeight()) / 2) + yPos;

		// The text is always drawn black, whatever the foreground colour; nothing else of the
		// label is painted.
		graphics2d.setColor(Color.BLACK);
		graphics2d.drawString(getText(), txtXPos, txtYPos);
	}


	/**************************************************************************
	 * from an angle in degree compute the equivalent angle in radian
	 * @param _angle an angle in degree
	 * @return the angle in radian
	 **************************************************************************/
    private final static double doTheta(final int _angle) { return ((double)_angle * Math.PI) / 180D; }


	/**************************************************************************
	 * get localized string
	 * @return a localized version of the text
	 **************************************************************************/
	public final String getText() {
	    // With a name set, the name is used as the localization key instead of the stored text.
	    if (null != getName()) {	return	LocaleWr.getMessageString(getName());	}
	    else {	return	super.getText();	}
	}


}
