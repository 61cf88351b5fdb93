package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

/**************************************************************************
 * Class <i>LocalizedComboItem</i>
 * This class is the basic element of a ComboBox which needs to be localized
 * <br>
 **************************************************************************/
public class LocalizedComboItem {

	/** the String used as a strid value */
	private String m_name = null;

	/**************************************************************************
	 * Constructor	
	 * @param _name the strId used to retrieve the localized string
	 **************************************************************************/
	public LocalizedComboItem(final String _name) { m_name = _name; }

	/**************************************************************************
	 * override the toString method
	 * @return the localized string corresponding to the name (strid)
	 **************************************************************************/
	public final String toString() {	return LocaleWr.getMessageString(m_name);	}


	/**************************************************************************
	 * implement the equals of Object
	 * IHM needs to compare into the combo items and the string
	 * @param _toComp this element is either a String or a LocalizedComboItem
	 * @return true if the compared element has the same value
	 **************************************************************************/
	public boolean equals(Object _toComp) {

		// An item with a null name equals nothing, not even null.
		if (null == m_name) {
			return false;
		}

		if (null == _toComp) { return false; }

		// Two items compare by key, not by localized text.
		if (LocalizedComboItem.class.isInstance(_toComp)) {
			return (0 == m_name.compareTo(((LocalizedComboItem)_toComp).m_name));
		}

		// Any other object is compared by its toString against the key, so the string "ALL" equals
		// the item for "ALL". hashCode is not overridden to match.
		return (0 == m_name.compareTo(_toComp.toString()));
	}

	/**************************************************************************
	 * get the value of the StrId
	 * @return the strid
	 **************************************************************************/
	public final String getName() {	return m_name;	}
}
