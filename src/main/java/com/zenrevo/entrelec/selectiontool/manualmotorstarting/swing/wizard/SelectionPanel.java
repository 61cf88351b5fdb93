/*
 * Shows a summary panel and, below it, a form picked by the current schema name for the selected
 * main records. Calling update rebuilds both from a clone of those records. The form and filter
 * lists are static, so they are shared by every SelectionPanel. On each update the previous form
 * is removed before the factory's new one is added, and the scroll view is sent back to the top.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsTableData;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SelectedMainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.SchemaUpdater;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.FormPanelFactory;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public final class SelectionPanel extends JPanel {
	
	/**
	 * Static, so the form last added by any instance is the one update removes; it stays null when
	 * the factory returns no form.
	 */
	private static AbstractFormPanel m_formPanel = null;
	
	private final InfosPanel m_infosPanel = new InfosPanel();
	private final JPanel m_centerPanel = new JPanel();
	
	/**
	 * Shared filter lists, given the cloned records on every update before the form is built from
	 * them.
	 */
	private final static FilterLists m_filtersLists = new FilterLists();
	
	private JScrollPane m_mainScrollPanePanel = new JScrollPane(m_centerPanel);
	
	public SelectionPanel() throws NoSuchMethodException, SecurityException {
		super();
		
		setBackground(PanelColors.BACKGROUND_COLOR);
		setLayout(new BorderLayout());

		m_centerPanel.setLayout(new BoxLayout(m_centerPanel, BoxLayout.PAGE_AXIS));
		m_centerPanel.add(m_infosPanel);

		m_mainScrollPanePanel.setBorder(null);
		m_mainScrollPanePanel.setBackground(PanelColors.BACKGROUND_COLOR);
		
		add(SchemaUpdater.getSelectionSchemaPanel(), BorderLayout.WEST);
		add(m_mainScrollPanePanel, BorderLayout.CENTER);
		
		doLayout();
	}
	
	public void update() {
		RecordsTableData tableData = new RecordsTableData(SelectedMainRecords.getRecords());
		// The two casts below need this clone to be a MainRecords instance.
		Vector<?> records = tableData.getClonedDatas();
		
		m_filtersLists.setDatas(records);
		
		updateInfos((MainRecords)records);
	
		String newFilterPath =MainSearchPanel.getSchemaName();

		
		// Without this removal each update would stack another form under the infos panel.
		if (null != m_formPanel)
			m_centerPanel.remove(m_formPanel);
			
		m_formPanel = FormPanelFactory.getFormPanel(newFilterPath, m_filtersLists);
		
		if (null != m_formPanel)
		{
			m_centerPanel.add(m_formPanel);
			// Called on the class, so it is static; it gets the same records the filter lists were
			// given.
			AbstractFormPanel.update((MainRecords)records);
		}
			
		m_mainScrollPanePanel.getVerticalScrollBar().setUnitIncrement(20);
		// Queued on the event thread, so the scroll reset runs only after this method has
		// returned.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				m_mainScrollPanePanel.getVerticalScrollBar().setValue(0);
			}
		});
	}

	public void updateInfos(Records _records) {
		m_infosPanel.setValues(_records);
	}
}
