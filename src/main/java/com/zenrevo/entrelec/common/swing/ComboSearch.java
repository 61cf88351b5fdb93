package com.zenrevo.entrelec.common.swing;

import java.awt.Color;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**************************************************************************
 * Class <i>ComboSearch</i>
 * a JComboBox with the typical capabilities used in the search panels
 **************************************************************************/
public final class ComboSearch extends JComboBox {

	/**
	 * This text sets the preferred width; ItemRenderer skips a value equal to it so it is rendered
	 * as is.
	 */
	public static final String DEFAULT_PROTOTYPE = "largeur  maxi  affichée ";
	
	private String	m_prototypeDisplayValueTxt	= DEFAULT_PROTOTYPE;
	private JLabel m_label = null;  			// Element Combo's label
	
	private boolean m_required = false;  	// Element required
	
	private boolean m_selectable = true;
	
	boolean m_localized	= false;

	/**************************************************************************
	 * Constructor
	 **************************************************************************/
	public ComboSearch() {
		
		super();
		
		// ajout de l'élément ALL
		insertItemAt("ALL", 0);
		// The "ALL" entry is inserted first so a new combo always starts on it.
		setSelectedIndex(0);
		setBackground(Color.white);
	}


	/**************************************************************************
	 * Constructor
	 * @param _label (JLabel) component label
	 * @param _required (boolean) set required flag
	 **************************************************************************/
	public ComboSearch(JLabel _label, boolean _required) {
		this(_label, _required, true);
	}

	/**************************************************************************
	 * Constructor
	 * @param _label (JLabel) component label
	 * @param _required (boolean) set required flag
	 * @param _selectable (boolean) false to keep the combo disabled
	 **************************************************************************/
	public ComboSearch(JLabel _label, boolean _required, boolean _selectable) {
		m_label = _label;
		m_required = _required;
		m_selectable = _selectable;
		// setEnabled is overridden, so with _selectable false the combo stays disabled whatever is
		// asked here.
		setEnabled(true);
		if (null != _label) { setName(_label.getName()); }
		// The prototype fixes the width so the combo does not resize with its content.
		setPrototypeDisplayValue(m_prototypeDisplayValueTxt);
		setBackground(Color.white);
	}


	/**************************************************************************
	 * Activate or not this combo
	 * @param _selectable a value for this combo
	 **************************************************************************/
	public void setSelectable(boolean _selectable) {
		m_selectable = _selectable;
	}


	/**************************************************************************
	 * Activate or not the localization of the elements
	 * @param _localized true if the elements are localized
	 **************************************************************************/
	public void setLocalized(boolean _localized) {
		m_localized = _localized;
		// A new renderer is set each call so the localization flag takes effect on display.
		setRenderer(new ItemRenderer(m_localized));
	}

	/**************************************************************************
	 * Set values out of the list
	 * @param _prototypeDisplayValue a value for the prototypeDisplayValue
	 **************************************************************************/
	public void setPrototypeDisplayValue(Object _prototypeDisplayValue) {
		super.setPrototypeDisplayValue(_prototypeDisplayValue);
		if (null != _prototypeDisplayValue) {
			m_prototypeDisplayValueTxt = _prototypeDisplayValue.toString();
		}
	}

	/**************************************************************************
	 * Fill the combo
	 * @param _items a vector containing the elements
	 **************************************************************************/
	public void fill(Vector _items) {

		Object[] sortedItems = _items.toArray();
		// Items must be mutually Comparable or this sort throws ClassCastException.
		Arrays.sort(sortedItems);
		// keep the selectedItem
		Object objectSelected = getSelectedItem();

		// suppress to listeners during operation
		ItemListener listeners[] = getItemListeners();
		// Listeners are removed so clearing and refilling the model fires no item events to them.
		for(int i=listeners.length-1; i>-1; i--) {
			removeItemListener(listeners[i]);
		}
		
		// remove elements from the combo
		((DefaultComboBoxModel)getModel()).removeAllElements();

		
		// ajout de l'élément ALL
		m_prototypeDisplayValueTxt = DEFAULT_PROTOTYPE;
		// With localization on, "ALL" is a plain string and the renderer localizes it; otherwise
		// it is a LocalizedComboItem that localizes itself in toString.
		if (m_localized) { ((DefaultComboBoxModel)getModel()).addElement("ALL"); }
		else { ((DefaultComboBoxModel)getModel()).addElement(new LocalizedComboItem("ALL")); }

		// add the elements
		for(int i=0; i<sortedItems.length; i++) {
			((DefaultComboBoxModel)getModel()).addElement(sortedItems[i]);
		}
		// The width is reset to the default prototype, not to one set before fill.
		setPrototypeDisplayValue(m_prototypeDisplayValueTxt);
		
		// not selectable list
		if (1 == getItemCount()) {
			setSelectedIndex(0);
			setEnabled(false);
		} else if (2 == getItemCount()) {
			setSelectedIndex(1);
			setEnabled(false);
		} else {
			setEnabled(true);
			// The earlier selection is restored only when it is still present in the new items.
			setSelectedItem(objectSelected);
		}

		// restore listeners
		for(int i=listeners.length-1; i>-1; i--) {
			// Listeners are added back after the selection is set, so they do not see the
			// selection made by fill.
			addItemListener(listeners[i]);
		}

		if (null != m_label) {
			if ( 2 < getItemCount() ) {
				m_label.setVisible(true);
			} else {
				// hidden when only ALL is set
				m_label.setVisible(null != getItemAt(1));
			}
		}	
	}

	/**************************************************************************
	 * Enable or not this combo
	 * @param _enable the new enable state
	 **************************************************************************/
	public void setEnabled(boolean _enable) {
		// A non-selectable combo can only be disabled; an enable request is ignored.
		if (!m_selectable) {
			if (isEnabled()) {
				super.setEnabled(false);
			}
			return;
		}
		super.setEnabled(_enable);
	}


	/**************************************************************************
	 * return is the field is required
	 **************************************************************************/
	public final boolean isRequired() {   return m_required; }


}
