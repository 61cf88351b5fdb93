package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**************************************************************************
 * Class <i>ItemRenderer</i>
 * this class is the appearance of the autoCompletion Combo Box
 * <br>
 **************************************************************************/
public class ItemRenderer extends BasicComboBoxRenderer {


	/** used to know if the box items are localized or not */
	private boolean m_localized = false;


	/**************************************************************************
	 * constructor
	 * @param _localized true if the displayed strings must be localized
	 **************************************************************************/
	public ItemRenderer(boolean _localized) { super(); m_localized = _localized; }


	/**************************************************************************
	 * Return a component that has been configured to display the specified value
	 * @param _list - The JList we're painting.
	 * @param _value - The value returned by list.getModel().getElementAt(index).
	 * @param _index - The cell's index.
	 * @param _isSelected - True if the specified cell was selected.
	 * @param _cellHasFocus - True if the specified cell has the focus.
	 * @return a component that has been configured to display the specified value
	 **************************************************************************/
    public Component getListCellRendererComponent( JList _list, Object _value, int _index,
    												boolean _isSelected, boolean _cellHasFocus) {


    	super.getListCellRendererComponent(_list, _value, _index, _isSelected, _cellHasFocus);

    	// The prototype value is left as the superclass set it so the width calculation uses the
    	// raw text.
    	if ((null != _value) && (!ComboSearch.DEFAULT_PROTOTYPE.equals(_value)) ) {
    		if (m_localized) {
        		// Localized lookup uses the key form of the value, not its display text.
        		setText(getLocalizedString(_value));
    		} else { setText(_value.toString()); }
    	}
    	return this;
    }


	/**************************************************************************
	 * get the value as a localized string
	 * @param _value an object
	 * @return the localized string of the object
	 **************************************************************************/
    public static String getLocalizedString(Object _value) {

		// Keys are built in upper case with underscores, e.g. "all items" becomes "ALL_ITEMS".
		String strDisplay = _value.toString();
		strDisplay = strDisplay.replaceAll(" ", "_");
		// An English locale is used so upper casing gives the same key on any default locale.
		strDisplay = strDisplay.toUpperCase(new Locale("en"));

		return  LocaleWr.getMessageString(strDisplay);
	}
}
