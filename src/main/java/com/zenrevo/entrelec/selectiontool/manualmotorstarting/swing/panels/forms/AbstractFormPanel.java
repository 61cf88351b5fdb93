package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms;

import com.zenrevo.entrelec.common.swing.SpringUtilities;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Products;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SelectedMainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.ReportElements;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterWrapper;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.HelpPane;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.SubForm;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MmsWizard;

import java.awt.Container;
import java.io.IOException;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * Base form: subclasses fill the shared static subform list in setup(), and the last constructed
 * form becomes the single instance.
 */
public abstract class AbstractFormPanel extends JPanel {
	
	private FilterLists m_filtersLists = null;
	private final Vector<FilterWrapper> m_filters = new Vector<FilterWrapper>();
	private final Vector<Observer> m_filterObservers = new Vector<Observer>();
	
	/**
	 * Static, so only one form's subforms exist at a time; each new form empties it first.
	 */
	protected static final Vector<SubForm> m_subForms = new Vector<SubForm>();
	
	private static boolean m_canGoNextPane = false;
	
	private static AbstractFormPanel m_instance = null;
	private static HelpPane m_helpPane = null;
	
	
	public AbstractFormPanel(FilterLists _filtersLists) {
		this.setBackground(PanelColors.BACKGROUND_COLOR);
		// Must run before setup(), otherwise the previous form's subforms would stay in the shared
		// list and appear twice.
		cleanup();
		
		m_filtersLists = _filtersLists;
		
		// Build the GUI
		this.setLayout(new SpringLayout());
		// Runs during construction, so subclass fields are not yet initialised by their own
		// declarations.
		setup();
		for (SubForm subForm : m_subForms) {
			this.add(subForm);
		}
		try {
			// If the help pane fails to load it stays at its previous value, and update() later
			// uses that pane or fails on null.
			m_helpPane = new HelpPane(this);
			this.add(m_helpPane);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A new form starts incomplete; updateSelection() enables the button again.
		MmsWizard.setNextFinishButtonEnabled(false);
		// One column with a row per child, so subforms and help pane stack vertically.
		SpringUtilities.makeCompactGrid(this,
		                                getComponentCount(), 1, 	//rows, cols
		                                3, 3,        				//initX, initY
		                                3, 3);       				//xPad, yPad
		m_instance = this;
	}
	
	
	/**
	 * Returns the last constructed form, even after it has been removed from its parent.
	 */
	public final static AbstractFormPanel getInstance() {
		return m_instance;
	}
	
	
	/**
	 * Called during constructor, implementers must populate their components
	 * and filters.
	 */
	protected abstract void setup();
	
	
	/**
	 * Main method to remove subForms.
	 * @param _parent
	 */
	public final void removeFromParent(final JPanel _parent) {
		cleanup();
		_parent.remove(this);
		_parent.repaint();
	}
	
	
	/**
	 * Removes all associated filters.
	 */
	private final void cleanup() {
		// Detaches the subforms from their container before the list is emptied.
		for (final SubForm form : m_subForms) {
			// dispose the subform
			// - removing component
			Container container = form.getParent();
			if(null != container) {
				container.remove(form);
			}
		}
		m_subForms.clear();
		removeFilters();
	}
	
	
	/**
	 * Adds a filter.
	 * @param _filterWrapper
	 */
	public final void addFilter(final FilterWrapper _filterWrapper) {
		// Kept locally too, so removeFilters() can undo exactly what this form registered.
		m_filtersLists.addFilter(_filterWrapper);
		m_filters.add(_filterWrapper);
	}
	
	
	/**
	 * Adds an Observer to all filters which need to be processed by every form.
	 * @param _observer
	 */
	public final void addObserverToFilters(final Observer _observer) {
		m_filtersLists.addObserver(_observer);
		m_filterObservers.add(_observer);
	}
	
	
	/**
	 * removes all filters (and associated Observer)
	 */
	protected final void removeFilters() {
		// Removes any filters
		for(int i = m_filters.size()-1; i > -1; i--) {
			// Walks backwards so removeElementAt does not shift unvisited entries.
			m_filtersLists.removeFilter(m_filters.elementAt(i));
			m_filters.removeElementAt(i);
		}
		
		// Removes any filter's observer
		for(int i = m_filterObservers.size()-1; i > -1; i--) {
			m_filtersLists.deleteObserver(m_filterObservers.elementAt(i));
			m_filterObservers.removeElementAt(i);
		}
	}
	
	
	/**
	 * Main method to be called when something updates it.
	 * @param _records
	 */
	public final static void update(final Records _records) {
		// Static: reaches the subforms of the current form; the help pane must be set or this
		// throws.
		for (final SubForm subForm : m_subForms) {
			subForm.update(_records);
		}
		m_helpPane.updateUI();
	}
	
	
	/**
	 * Main method to filter the selected records for printing.
	 */
	public final static void updateSelection() {
		final MainRecords mainRecords = new MainRecords();
		// Works on a copy so the subform filters do not change the source records.
		mainRecords.addAll((MainRecords)SelectedMainRecords.getRecords());
		for (final SubForm subForm : m_subForms) {
			if(RecordsFilter.class.isInstance(subForm)) {
				((RecordsFilter)subForm).filter(mainRecords);
			}
		}
		// Publishes the narrowed records before the subforms refresh their data from them.
		SelectedMainRecords.setSelectedRecords(mainRecords);
		
		// Main method to filter the available records (for printing).
		for (final SubForm subForm : m_subForms) {
			if(RecordsFilter.class.isInstance(subForm)) {
				((RecordsFilter)subForm).updateDatas(mainRecords);
			}
		}

		// enable the next/finish button if everything is OK!
		MmsWizard.setNextFinishButtonEnabled(canGoNextPane(mainRecords));
	}
	
	
    /**
     * Gets the nomenclature for the selected MainRecord (for reports)
     * @return
     */
    public static ReportElements getNomenclature() {
    	final ReportElements nomenclature = new ReportElements();
    	// Add specific values
    	for (final SubForm subForm : m_subForms) {
    		// A subform without report elements gives null, and is skipped.
    		final ReportElements elements = subForm.getReportElements();
    		if (null != elements) {
    			nomenclature.addAll(elements);
    		}
		}
    	return nomenclature;
	}
    
    
	public static Products getProducts() {
    	final Products products = new Products();
    	for (final SubForm subForm : m_subForms) {
    		// Null or empty product lists are skipped.
    		final Products currentFormProducts = subForm.getParts();
    		if(null != currentFormProducts && !currentFormProducts.isEmpty()) {
    			products.addAll(currentFormProducts);
        	}
		}
    	return products;
	}
	
    
    public static Vector<String> getTypesNames() {
    	final Vector<String> typeNames = new Vector<String>();
    	for (final SubForm subForm : m_subForms) {
    		final String typeName = subForm.getTypeName();
    		// Type names are kept once, in subform order.
    		if(null != typeName && !typeNames.contains(typeName)) {
    			typeNames.add(typeName);
        	}
    	}
    	return typeNames;
	}
    
    
    public static String getHtmlReport() {
    	final StringBuffer report = new StringBuffer();
    	
    	return report.toString();
	}
    
    
	/**
	 * Needs exactly one record and every subform filled; stops at the first unfilled subform.
	 */
	private static boolean canGoNextPane(final MainRecords _records) {
		m_canGoNextPane = (1 == _records.size());
		for (final SubForm subForm : m_subForms) {
			if(!m_canGoNextPane) {
				break;
			}
			m_canGoNextPane = subForm.isFilled();
		}
		return m_canGoNextPane;
	}
	
	
    /**
     * Non-fused starters show "50" in place of "55".
     * @param _origTxt
     * @return
     */
    public String getTemperatureTxt(final String _origTxt) {
    	// Rewrites every occurrence of "55", not only a temperature value.
    	if(DOLStarterNonFusedPanel.class.isInstance(this) || 
    			ReversingStarterNonFusedPanel.class.isInstance(this)) {
    		return _origTxt.replace("55", "50");
    	}
    	return _origTxt;
    }
	
}
