package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JButton;

/**************************************************************************
 * Class <i>JButtonEx</i><br>
 * this class is used to localize labels of buttons which can be multilingual 
 **************************************************************************/
public class JButtonEx extends JButton {

	/**************************************************************************
	 * Constructor. 
	 **************************************************************************/
	public JButtonEx() {
		super();
		setBackground(Color.white);
	}

	/**************************************************************************
	 * Constructor. 
	 * @param _icon (Icon) component icon
	 **************************************************************************/
	public JButtonEx(Icon _icon) {
		super(_icon);
		setBackground(Color.white);
	}

	/**************************************************************************
	 * Constructor a Button with a localized text
	 * @param _text a key for the <code>LocaleWr</code>
	 **************************************************************************/
	public JButtonEx(final String _text) {
		super(_text);
		// The text is kept as the component name; getText then uses it as the localization key.
		setName(_text);
		setBackground(Color.white);
	}

	/**************************************************************************
	 * update the display after a change of locale
	 **************************************************************************/
	public void updateUI() {
		super.updateUI();
		// getText is overridden, so this stores the text for the current locale.
		setText(getText());
	}


	/**************************************************************************
	 * get the localized text of the element
	 * @return the localized text
	 **************************************************************************/
	public final String getText() {
 		// Localization applies only when a name is set and the stored text is not empty; an empty
 		// text stays empty.
 		if( (null != getName()) && (null != super.getText()) && (0 < super.getText().length()) ) {
 			return LocaleWr.getMessageString(getName());
 		} else {
 				return super.getText();
 		}
	}


}
