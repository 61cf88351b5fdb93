package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing;

import java.awt.ItemSelectable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * This class wraps the necessary methods to handle
 * filtered combos.
 */
public abstract class FilterWrapper
{
	/**
	 * Holds the distinct values seen by the last filter call. Index 0 corresponds to the combo's
	 * "no filter" entry.
	 */
	protected ItemSelectable m_component = null;
	protected final Vector<Object> m_items = new Vector<Object>();
	protected Method m_getMethod = null;
	protected Object m_currentFilter = null;

	/**
	 * Constructor <br>
	 *
	 * @param _component
	 *            the component containing the items
	 */
	public FilterWrapper(ItemSelectable _component) {
		super();
		m_component = _component;
	}

	/**
	 * "getComponent" method <br>
	 *
	 * @return the component
	 */
	public final JComponent getComponent() {
		return (JComponent) m_component;
	}// getComponent()

	/**
	 * "setCurrentFilter" method <br>
	 *
	 * @param _newFilter
	 *            the filter to apply
	 */
	public final void setCurrentFilter(Object _newFilter) {
		// Accepts the value only if it appears past index 0 in m_items. A missing value, or the
		// entry at index 0, clears the filter.
		if (m_items.indexOf(_newFilter) > 0)
		{
			m_currentFilter = _newFilter;
		} else
		{
			m_currentFilter = null;
		}
	}// setCurrentFilter(Object _newFilter)

	public abstract void filter(Vector _datas);

	/**
	 * "isAcceptable" method <br>
	 *
	 * @param _toCompare
	 *            the item to be compared to the current filter
	 * @return <b>true</b> if the {@code _toCompare} can be accepted<br>
	 *         <b>false</b> otherwise.
	 * @throws InvocationTargetException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	protected final boolean isAcceptable(Object _toCompare, Object _filter)
			throws InvocationTargetException,
			IllegalArgumentException, IllegalAccessException {
		// Reads the attribute through m_getMethod. The value is added to m_items before any
		// filtering is done, so m_items lists every value seen, including ones that are then
		// rejected.
		Object toCompare = m_getMethod.invoke(_toCompare);
		// On stocke l'objet testé...
		if (!m_items.contains(toCompare))
		{
			m_items.add(toCompare);
		}

		// A null filter accepts everything. A null attribute is only accepted when there is no
		// filter.
		if (null == _filter)
		{
			return true;
		}

		if (null == toCompare)
		{
			return false;
		}

		return toCompare.equals(_filter);
	}// isAcceptable(Object _toCompare, Object _filter)
}
