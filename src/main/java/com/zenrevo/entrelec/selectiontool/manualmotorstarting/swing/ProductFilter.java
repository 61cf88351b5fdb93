package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing;

import com.zenrevo.entrelec.common.swing.ComboSearch;
import com.zenrevo.entrelec.common.util.Logging;

import java.awt.ItemSelectable;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * This class aims at wrap all the specific methods used for products
 */
public class ProductFilter extends FilterWrapper
{
	public ProductFilter(Class _type, ItemSelectable _component,
			String _attributeName) throws SecurityException,
			NoSuchMethodException {
		super(_component);
		// Looks up the public no-argument getter "get" + _attributeName on _type. For "Type" it
		// finds getType().
		m_getMethod = _type.getMethod("get" + _attributeName);
	}// ProductFilter(Class _type, ItemSelectable _component, String _attributeName)

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterWrapper#filter(java.util.Vector)
	 */
	@Override
	public final void filter(Vector _products) {
		// Index 0 and no selection both mean no filter.
		if (((JComboBox) m_component).getSelectedIndex() > 0)
		{
			m_currentFilter = ((JComboBox) m_component).getSelectedItem();
		} else
		{
			m_currentFilter = null;
		}
		// Cleared here so the combo is refilled only with the values of the products passed in.
		m_items.removeAllElements();

		if (_products == null)
		{
			return;
		}
		/*
		 * parcours a l'envers pour tenir compte de la suppression d'elements
		 */
		for (int i = _products.size() - 1; i > -1; --i)
		{
			try {
				// If reading a product fails, the error is logged and that product is kept.
				if (!isAcceptable(_products.elementAt(i),
						m_currentFilter))
				{
					_products.removeElementAt(i);
				}
			} catch (IllegalAccessException ex) {
				Logging.exception(this, ex);
			} catch (IllegalArgumentException ex) {
				Logging.exception(this, ex);
			} catch (InvocationTargetException ex) {
				Logging.exception(this, ex);
			}
		}// for(int i = _products.size() -1 ; i > -1; --i)

		((ComboSearch) m_component).fill(m_items);
	}// public final void filter()
}
