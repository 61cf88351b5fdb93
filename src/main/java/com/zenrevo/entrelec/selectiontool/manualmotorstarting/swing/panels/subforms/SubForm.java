package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Product;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Products;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.ReportElements;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.TableElement;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.TextElement;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.AbstractReportModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ComboReportTableModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ComboTable;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ProductReportModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.TableEx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Abstract subform class from which all subforms are derived
 * 
 */
public abstract class SubForm
extends JPanel
{			
	/**
	 * 
	 * Name of subform
	 */
	protected String m_name = null;
	/**
	 * 
	 * Main form panel
	 */
	protected AbstractFormPanel m_mainFormPanel = null;
	
	/**
	 * List of subform reports
	 */
	protected final Vector<AbstractReportModel> m_reportModels = new Vector<AbstractReportModel>(); 
	/**
	 * Subform table
	 */
	protected TableEx m_table = null;		
	
	
	/**
	 * Constructor
	 * @param _mainFormPanel main form panel
	 */
	public SubForm(AbstractFormPanel _mainFormPanel)
	{			
		super();

		// Children are stacked top to bottom, so each table container is followed by its 15-pixel
		// strut.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));				
		
		m_mainFormPanel = _mainFormPanel;
	}	
	
	/**
	 * Update function
	 */
	public void update(Records _records)
	{
		for(AbstractReportModel currentModel : m_reportModels)
		{
			currentModel.update(_records);
		}
	}
	
	/**
	 * Setup table function
	 * @param _abstractReportModel specific subform's table model
	 * @param _name subform name
	 */
	protected void setupTable(AbstractReportModel _abstractReportModel, String _name)
	{
		m_name = _name;
		
		// A ComboReportTableModel needs a ComboTable, which also gets the main form panel; any
		// other model gets a plain TableEx.
		if(ComboReportTableModel.class.isInstance(_abstractReportModel))
		{
			m_table = new ComboTable((ComboReportTableModel)_abstractReportModel, m_mainFormPanel);						
		}
		else
		{
			m_table = new TableEx(_abstractReportModel);
		}
		// Registering the model here is what lets update() refresh it later.
		m_reportModels.add(_abstractReportModel);
		
		JPanel tableContainer = new JPanel();
		tableContainer.setLayout(new BorderLayout());
		tableContainer.setBorder(BorderFactory.createEtchedBorder());
		// The header is taken out and placed NORTH by hand, because the table is not inside a
		// scroll pane that would show it.
		final JTableHeader header = m_table.getTableHeader();
		
		final Color preferredColor = getPreferredColor();
		final Component verticalStrut = Box.createVerticalStrut(15);
		// A null preferred color keeps the default backgrounds of the header, container and strut.
		if(null != preferredColor)
		{
			header.setBackground(preferredColor);
			tableContainer.setBackground(preferredColor);
			verticalStrut.setBackground(preferredColor);
		}
		setBackground(PanelColors.BACKGROUND_COLOR);
		tableContainer.add(header, BorderLayout.NORTH);
		tableContainer.add(m_table, BorderLayout.CENTER);

		
		add(tableContainer);
		add(verticalStrut);

		//Columns management
		TableColumn column = null;
		float widthRatio = 0.0f;
		// Column ratios are applied to this fixed width; for example a ratio of 0.20 gives
		// Math.round(590 * 0.20) = 118 pixels.
		final int tableWidth = 590;
		for(int i = 0 ; i < m_table.getColumnModel().getColumnCount() ; i++)
		{
			column = m_table.getColumnModel().getColumn(i);
			widthRatio = ((AbstractReportModel)m_table.getModel()).getPreferredColumnWidth(i);
			// A ratio of zero or less, including the -1 returned when no ratio exists, leaves the
			// column at its default width.
			if(widthRatio > 0.0f)
			{
				column.setPreferredWidth(Math.round(tableWidth * widthRatio));
			}
		}
	}	
	
	/**
	 * Isolated report function
	 * @return the name and table of the current panel
	 */
	public ReportElements getReportElements()
	{
		final ReportElements reportElements = new ReportElements();
		reportElements.add(new TextElement(m_name));
		
		if(null != m_table)
		{
			reportElements.add(new TableElement(m_table));
		}
		
		// The parts list built here is discarded; only the text and table elements are returned.
		getParts();
				
		return reportElements;
	}
	
	/**
	 * Indicates if the table of the current Subform is filled in
	 * @return false if the table model reports it is not filled in
	 */
	public boolean isFilled()
	{
		// An empty subform or a model of another type counts as filled.
		if((null != m_table) && AbstractReportModel.class.isInstance(m_table.getModel()))
		{
			if(false == ((AbstractReportModel)m_table.getModel()).isFilled())
			{
				return false;
			}
		}
		return true;
	}
	/**
	 * Can this Subform put something in the parts list ?
	 * @return true if it can
	 */	
	protected boolean canAddParts()
	{
		return true;		
	}
	
	/**
	 * Get the parts list
	 * @return parts list
	 */
	public final Products getParts()
	{
		final Products products = new Products();

		
		// Subclasses can turn off their part contribution by overriding canAddParts().
		if(null != m_table && canAddParts())
		{
			Object current = null;
			for(int i = 0 ; i < m_table.getRowCount() ; i++)
			{
				if(ProductReportModel.class.isInstance(m_table.getModel()))
				{
					current = ((ProductReportModel)m_table.getModel()).getRecord(i);
					// Rows whose record is null or is not a Product are skipped, so the list can
					// be shorter than the row count.
					if(Product.class.isInstance(current))
					{
						products.add((Product)current);
					}					
				}
			}			
		}

		return products;
	}
	
	/**
	 * Return this Subform name
	 * @return name
	 */
	public String getTypeName()
	{
		return m_name;
	}
		
	public abstract Color getPreferredColor();
	
	/**
	 * Unlike setupTable, this falls back to PanelColors.BACKGROUND_COLOR when no preferred color
	 * is given.
	 */
	protected final void setup()
	{
		Color color = getPreferredColor();		
		if(null != color)
		{
			setBackground(color);
		}
		else
		{
			setBackground(PanelColors.BACKGROUND_COLOR);
		}
	}	
}
