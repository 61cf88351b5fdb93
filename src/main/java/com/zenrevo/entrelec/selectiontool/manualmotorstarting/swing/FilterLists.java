package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing;

import com.zenrevo.entrelec.common.swing.ComboSearch;
import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.ObservableEx;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * This class wraps the filters lists. <br>
 * It avoids duplicate entries when filtering and avoids non dynamic changes...
 */
public final class FilterLists extends ObservableEx implements ItemListener
{
	/**
	 * Separator placed before each value in the string returned by getPath.
	 */
	public static final char FILTER_SEPARATOR_CHAR = 164;
	private final Vector<FilterWrapper> m_filters = new Vector<FilterWrapper>();
	/**
	 * The complete unfiltered data. The filters always work on a copy, so this list is never
	 * modified.
	 */
	private Vector<?> m_allDatas = null;

	/**
	 * "setDatas" method <br>
	 * set the all the datas...<br>
	 *
	 * @param _allDatas
	 *            the datas
	 * @return a Vector filled of all the datas.
	 */
	public Vector setDatas(Vector<?> _allDatas) {
		m_allDatas = _allDatas;
		// Returns the data after every filter has been applied, in the order the filters were
		// added.
		return update();
	}// setDatas(Vector<?> _allDatas)

	/**
	 * "addFilter" method <br>
	 *
	 * @param _filter
	 */
	public void addFilter(FilterWrapper _filter) {
		// A duplicate filter is not added again to the list, but its component still gets this
		// listener registered again.
		if (!m_filters.contains(_filter))
		{
			m_filters.add(_filter);
		}
		((ItemSelectable) _filter.getComponent()).addItemListener(this);
	}// addFilter(FilterWrapper _filter)

	/**
	 * "removeFilter" method <br>
	 *
	 * @param _filter
	 *            the filter to remove
	 */
	public void removeFilter(FilterWrapper _filter) {
		m_filters.remove(_filter);
		((ItemSelectable) _filter.getComponent()).removeItemListener(this);
	}// removeFilter(FilterWrapper _filter)

	/**
	 * "getFilter" method <br>
	 *
	 * @param _index
	 * @return the filter
	 */
	public FilterWrapper getFilter(int _index) {
		return m_filters.elementAt(_index);
	}// getFilter(int index)

	/**
	 * Update method <br>
	 *
	 * @return vector of datas
	 */
	private final Vector<?> update() {
		// Copies the data first, because every filter removes rejected elements in place.
		Vector<Object> datas = new Vector<Object>();
		if (null != m_allDatas)
		{
			datas.addAll(m_allDatas);
		}

		for (Iterator<FilterWrapper> iter = m_filters.iterator(); iter.hasNext();)
		{
			FilterWrapper currentFilter = iter.next();
			currentFilter.filter(datas);
		}// for
		return datas;
	}// update()

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent _event) {
		// remplir la liste de produits du filtre suivant
		if (ItemSelectable.class.isInstance(_event.getSource())
				&& ItemEvent.SELECTED == _event.getStateChange())
		{
			// The filters are in dependency order. Filters up to and including the one whose combo
			// fired keep their selection; every filter after it is reset to its first item (the
			// "ALL" entry) before filtering.
			boolean keepFilters = true;// normalement vrai : gérer l'exception
			// ALL
			if (null == m_allDatas)
			{
				return;
			}
			Vector<Object> datas = null;
			try {
				// The copy is created with the same concrete type as m_allDatas, which needs a
				// public no-argument constructor. If creating it fails, datas stays null and the
				// addAll below throws.
				datas = (Vector<Object>) m_allDatas.getClass().getConstructor().newInstance();
			} catch (SecurityException ex) {
				ex.printStackTrace();
			} catch (NoSuchMethodException ex) {
				ex.printStackTrace();
			} catch (InvocationTargetException ex) {
				ex.printStackTrace();
			} catch (IllegalArgumentException ex) {
				ex.printStackTrace();
			} catch (IllegalAccessException ex) {
				ex.printStackTrace();
			} catch (InstantiationException ex) {
				ex.printStackTrace();
			}
			datas.addAll(m_allDatas);
			for (int i = 0; i < m_filters.size(); i++)
			{
				FilterWrapper currentFilter = m_filters.elementAt(i);
				ComboSearch currentCombo = (ComboSearch) currentFilter.getComponent();
				if (keepFilters)
				{
					if (currentFilter.getComponent().equals(_event.getSource()))
					{
						keepFilters = false;
					}
				} else
				{
					currentFilter.setCurrentFilter(null);
					if (0 < currentCombo.getItemCount())
					{
						currentCombo.setSelectedIndex(0);
					}
				}
				currentFilter.filter(datas);
			}

			// Observers receive the filtered copy.
			notifyObservers(datas);
		}

		// Desactivation des combos Filtre apres la separation de la legende "ALL"
		boolean enabled = true;
		boolean allFound = false;
		for (int i = 0; i < m_filters.size(); i++)
		{
			FilterWrapper currentFilter = m_filters.elementAt(i);
			ComboSearch currentCombo = (ComboSearch) currentFilter.getComponent();

			// Objet courant...
			if (null == currentCombo.getSelectedItem())
			{
				break;
			}
			String currentText = currentCombo.getSelectedItem().toString();

			// Both the localized label and the literal "ALL" are accepted.
			if (!allFound
					&& (0 == LocaleWr.getMessageString("ALL").compareTo(currentText)
							|| 0 == "ALL".compareTo(currentText)))
			{
				currentCombo.setSelectable(true);
				currentCombo.setEnabled(true);
				enabled = false;
				allFound = true;
			} else if (allFound
					&& (0 == LocaleWr.getMessageString("ALL").compareTo(currentText)
							|| 0 == "ALL".compareTo(currentText)))
			{
				currentCombo.setSelectable(true);
				currentCombo.setEnabled(!allFound);
				currentCombo.setSelectable(!allFound);
				allFound = true;
			} else
			{
				if (enabled)
				{
					currentCombo.setSelectable(true);
				} else
				{
					currentCombo.setSelectable(false);
				}// else du if(enabled)

				enabled = true;
			}// else du if(0 ==
			// LocaleWr.getMessageString("ALL").compareTo(currentText))
		}// for(int i = 0; i < m_filters.size(); i++)

	}// itemStateChanged(ItemEvent _event)

	public int getSize() {
		return m_filters.size();
	}// getSize()

	/**
	 * "getComponentAt" method <br>
	 *
	 * @param _order
	 * @return the component of the filter at the given position
	 */
	public JComponent getComponentAt(int _order) {
		// update is called only for its side effect of refilling each filter's combo; the data it
		// returns is discarded.
		FilterWrapper currentFilter = m_filters.elementAt(_order);
		update();
		if (currentFilter != null)
		{
			return currentFilter.getComponent();
		}
		return null;
	}// getComponentAt(int _order)

	/**
	 * "getComponent" method <br>
	 *
	 * @param _name
	 *            the name of the component to retrieve
	 * @return the component the one having the same name if found
	 */
	public JComponent getComponent(String _name) {
		if (null == _name)
		{
			return null;
		}// if (null == _name)

		for (Iterator<FilterWrapper> iter = m_filters.iterator(); iter.hasNext();)
		{
			FilterWrapper currentFilter = iter.next();
			if (ComboSearch.class.isInstance(currentFilter.getComponent()))
			{
				ComboSearch combo = (ComboSearch) currentFilter.getComponent();
				// Throws if a ComboSearch filter's name is null.
				if (0 == _name.compareTo(combo.getName()))
				{
					return combo;
				}// if (0 == _name.compareTo(combo.getName()))
			}// if (ComboSearch.class.isInstance(currentFilter.getComponent()))
		}// for (Iterator<FilterWrapper> iter = m_filters.iterator(); iter.hasNext();)
		return null;
	}// getComponent(String _name)

	/**
	 * "getPath" method <br>
	 *
	 * @return the current values of the required filters, each preceded by
	 *         FILTER_SEPARATOR_CHAR, or null if there are not exactly three
	 */
	public final String getPath() {
		// Builds the path from the required combos that have an active filter, joined by
		// FILTER_SEPARATOR_CHAR. With values A, B and C the result is "¤A¤B¤C". Any depth other
		// than 3 returns null.
		StringBuffer path = new StringBuffer();
		int depth = 0;

		for (Iterator<FilterWrapper> iter = m_filters.iterator(); iter.hasNext();)
		{
			FilterWrapper filter = iter.next();
			if (ComboSearch.class.isInstance(filter.getComponent()))
			{
				ComboSearch combo = (ComboSearch) filter.getComponent();
				if (combo.isRequired() && null != filter.m_currentFilter)
				{
					path.append(FILTER_SEPARATOR_CHAR);
					path.append(filter.m_currentFilter);
					++depth;
				}
			}// if (ComboSearch.class.isInstance(currentFilter.getComponent()))
		}// for (Iterator<FilterWrapper> iter = m_filters.iterator(); iter.hasNext();)

		if (3 == depth)
		{
			return path.toString();
		} else
		{
			return null;
		}

	}// getPath()
}
