/*
 * Hosts the form panel that matches the current schema and shows or hides it from filter results.
 * It observes the filter lists, and on each notification it rebuilds its form through the factory
 * whenever the schema name from the main search panel changes. When the notification carries main
 * records, it pushes them into the shared subforms.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JPanel;

public final class ResultPanel extends JPanel implements Observer {
	
	private MainSearchPanel m_mainSearchPanel = null;
	private String m_currentFilterPath = null;
	
	private FilterLists m_filtersLists = null;
	
	private AbstractFormPanel m_ownedPanel = null;
	
	
	public ResultPanel(MainSearchPanel _combosSearchPanel, FilterLists _filtersLists) {
		super(new GridBagLayout());
		
		m_mainSearchPanel = _combosSearchPanel;
		_filtersLists.addObserver(this);
		m_filtersLists = _filtersLists;
	}
	

	/**
	 * Update pane.
	 * @param o
	 * @param arg
	 */
	public void update(Observable o, Object arg) {
		
		final String filterPath = MainSearchPanel.getSchemaName();
		// A null schema name keeps the current form, and an unchanged name skips the rebuild, so
		// the form and its filters survive repeated notifications.
		if(null != filterPath && (m_currentFilterPath == null ||
								0 != filterPath.compareTo(m_currentFilterPath))) {
			// Remove existing form
			final Component[] components = this.getComponents();
			for (int i = components.length-1; i > -1; i--) {
				final Component component = components[i];
				if(AbstractFormPanel.class.isInstance(component)) {
					((AbstractFormPanel)component).removeFromParent(this);
				}
			}
			m_currentFilterPath = filterPath;
			final AbstractFormPanel panel = FormPanelFactory.getFormPanel(m_currentFilterPath, m_filtersLists);
			if(null != panel) {
				this.add(panel);
			}
			// This is stored even when null, which blocks the record push below until a schema
			// with a known form arrives.
			m_ownedPanel = panel;
		}		
		// The static update works on the subform list shared by all forms, which holds the most
		// recently built form's subforms.
		if(null != m_ownedPanel && FilterLists.class.isInstance(o) && 
				MainRecords.class.isInstance(arg)) {
			// updates
			if(1 == ((Vector<?>)arg).size()) {
				// Hopefully one record / one MMS !!!
				AbstractFormPanel.update((MainRecords)arg);
				// Only an exact single match counts as a result: zero or two records clear the
				// subforms with null and hide this panel.
				this.setVisible(true);
			} else {
				// No result
				AbstractFormPanel.update((MainRecords)null);
				this.setVisible(false);
			}
		}			
	}

}
