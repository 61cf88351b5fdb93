package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The JTable that hosts one combo box per row in its combo box column.
 * It provides all the needed methods to update the selection.
 * A check box in the header of the combo box column locks the
 * selection of all rows together.
 *
 * Classname: ComboTable																							 
 *
 *             +-TableEx
 *             !           <<interface>>
 *             !           MouseListener
 *             !               +
 *             !               !
 * ComboTable ->---------------+         <<interface>>
 *                             !         ItemListener 
 *                             !               +
 *                             !               !
 *                             +---------------+
 *
 */

public class ComboTable extends TableEx implements MouseListener, ItemListener
{
     /** The array of ComboBoxRenderer */
    private ComboBoxRenderer[]        m_combos = null;
    /**
     * Drawn as the check box in the combo column header; its selected state is the lock flag read
     * by comboRowsSelectionLocked and itemStateChanged.
     */
    CheckTableHeaderRenderer m_headerRenderer = null;
    
  /**
	 * Constructor.
	 * 												
   * @param _tableModel:  The table model.
	 *
	 */	
    public ComboTable(ComboReportTableModel _tableModel, AbstractFormPanel _abstractFormPanel)
    {
        super(_tableModel);
        
        // Must exist before setupCombos, since the combo listeners it registers read the header
        // state.
        m_headerRenderer = new CheckTableHeaderRenderer();
        
        // Needs the model row count, so it runs after super has installed the model.
        setupCombos();
        
        setDefaultRenderer(_tableModel.getRowClass(), new DefaultTableCellRenderer());
        
        // The lock check box appears only when there are at least two rows; with one row the
        // header keeps its default renderer and no header clicks are handled, so the lock always
        // stays off.
        if(1 < _tableModel.getRowCount())
        {
            TableColumn col = getColumnModel().getColumn(_tableModel.getComboColumnId());
            col.setHeaderRenderer(m_headerRenderer);
            // Any click on the header toggles the lock, not only a click on the combo column.
            getTableHeader().addMouseListener(this);
        }
        setRowHeight(20);
        
        
    } //  constructor
    
    
  /**
	 * It sets up an array of ComboBoxRenderer, one per row,
	 * after releasing the previous ones.
	 *
	 */	
    public final void setupCombos()
    {
        ComboReportTableModel tableModel = (ComboReportTableModel)getModel();
        
        if (null != m_combos)
        {
            for (int i=m_combos.length-1; i>-1; i--)
            {
                if (null != m_combos[i])
                {
                    m_combos[i].removeItemListener(this);
                    m_combos[i].removeAllItems();
                }
            }
        }

        
        // One renderer per model row; getCellRenderer and getCellEditor index this array by row,
        // so a model whose row count changes needs setupCombos again.
        m_combos = new ComboBoxRenderer[tableModel.getRowCount()];
        for (int i=0; i<tableModel.getRowCount(); i++)
        {
            m_combos[i] = new ComboBoxRenderer(tableModel.getComboItems());
            m_combos[i].setRow(i);
            // Starts each row with no selection, so no item is chosen until the user picks one.
            m_combos[i].setSelectedIndex(-1);
            // The model is registered before this table, so on a change it updates its own data
            // first and the lock sync runs second.
            m_combos[i].addItemListener(tableModel);
            m_combos[i].addItemListener(this);
        }

        revalidate();
        
    } //  setupCombos()
    
    
  /**
	 * Returns a cell renderer. 
	 *
	 * @param _row: 		The row index of the target cell.
	 * @param _column: 	The column index of the target cell.
	 * @return TableCellRenderer: the CellEditor renderer,
	 * else the super class is used.
	 *
	 */	
    public TableCellRenderer getCellRenderer(int _row, int _column)
    { 
        if (_column == ((ComboReportTableModel)getModel()).getComboColumnId())
        {
            // The same ComboBoxRenderer object serves as both renderer and editor for its row.
            return (m_combos[_row]);
        }
         
        return (super.getCellRenderer(_row, _column));
    
    } //  getCellRenderer()

    
  /**
	 * Returns a cell editor: the combo box of the row for the
	 * combo box column, else the super class is used.
	 *
	 * @param _row:			The row index.
	 * @param _column:	The column index.
	 * @return The CellEditor.
	 *
	 */	
    public TableCellEditor getCellEditor(int _row, int _column)
    { 
        if (_column == ((ComboReportTableModel)getModel()).getComboColumnId())
        {
            return (m_combos[_row]);
        }
        
        return (super.getCellEditor(_row, _column));
    
    } //  getCellEditor()


  /**
	 * True if the header check box locks the rows of the combo
	 * box column together.
	 *
	 * @return True if the rows of the combo box column are locked
	 * together.
	 *
	 */	
		public final boolean comboRowsSelectionLocked()
		{
		    return (m_headerRenderer.isSelected());
		
		} //  comboRowsSelectionLocked()
    
    
  /**
	 * Locks al cells of the rows of the combo box column together.
	 *
	 * @param _event:	The event.
	 *
	 */	
    public void mouseClicked(MouseEvent _event)
    {
        // Redessine l'entête du tableau.
        getTableHeader().repaint();
        
        // Toggles the header check box; the new state is read just below and passed to the model.
        m_headerRenderer.doClick();
        
        // La saisie dans le tableau est Unifié en fonction de l'état de
        // la checkbox.
        ((ComboReportTableModel)getModel()).setRowEditingLocked(m_headerRenderer.isSelected());
        
        if (m_headerRenderer.isSelected())
        {
            // Row 0 is the reference; when the lock is turned on, the other rows copy its item.
            Object[] objects = m_combos[0].getSelectedObjects();
            if (0 < objects.length)
            {
                synchronizeCombosSelectionTo(objects[0]);
            }
            // La 1ére ligne n'est pas selectionnée.
            else
            {
                // Row 0 has no selection, so every row is cleared to index -1.
                synchronizeCombosSelectionTo(-1);
            } 
        }
		    
    } //  mouseClicked()
    
    
  /**
	 * Select all cells of the rows of the combo box column 
	 * accordingly to _selectedIndex.
	 *
	 * @param _selectedIndex:	The item index to select in the combo boxes.
	 *
	 */	
    public final synchronized void synchronizeCombosSelectionTo(int _selectedIndex)
	{
	    for (int i=0; i<m_combos.length; i++)
		  {
		      // Skips combos that have too few items for the index; -1 always passes this check.
		      if (_selectedIndex < m_combos[i].getItemCount())
		      {
		          m_combos[i].setSelectedIndex(_selectedIndex);
		          ComboReportTableModel model = (ComboReportTableModel)getModel();
		          // Writes the row value straight into the model, as well as setting the combo.
		          model.setValueAt(m_combos[i].getSelectedItem(), i, model.getComboColumnId());
		      }
		  }
	
	} //  synchronizeCombosSelectionTo()
	
	
  /**
	 * Select the cells of the rows after the first one of the
	 * combo box column accordingly to _string.
	 *
	 * @param _string:	The value.
	 *
	 */	
    public final void synchronizeCombosSelectionTo(Object _string)
	{
	    // Starts at 1 because row 0 is the source of the value.
	    for (int i=1; i<m_combos.length; i++)
	    {
	        m_combos[i].setSelectedItem(_string);
	    }
	
	} //  synchronizeCombosSelectionTo()
    
    
    
  /**
	 * Must be overridden.
	 *
	 * @param _event:	The event.
	 *
	 */	
    public final void mousePressed(MouseEvent _event){}
    
    
  /**
	 * Must be overridden.
	 *
	 * @param _event:	The event.
	 *
	 */	
    public final void mouseReleased(MouseEvent _event){}
    
    
  /**
	 * Must be overridden.
	 *
	 * @param _event:	The event.
	 *
	 */	
    public final void mouseEntered(MouseEvent _event){}
    
    
  /**
	 * Must be overridden.
	 *
	 * @param _event:	The event.
	 *
	 */	
    public final void mouseExited(MouseEvent _event)
    {}
    
    /**
	 * Applies the selected index of the changed combo box to all
	 * the other combo boxes when the rows are locked together.
	 *
	 * @param _event:	The event.
	 *
	 */	
    public void itemStateChanged(ItemEvent _event)
    {
        if (m_headerRenderer.isSelected())
        {
            // Index -1 means the source combo was cleared, and the other rows are then cleared
            // too.
            int selectedIndex=((JComboBox)_event.getSource()).getSelectedIndex();
       
            for (int i=0; i<m_combos.length; i++) 
            {
                if (!m_combos[i].equals(_event.getSource()))
                {
                    // The listener is removed while setting so the other combos' changes do not
                    // trigger this handler again; the model listener still fires for each row.
                    m_combos[i].removeItemListener(this);
                    m_combos[i].setSelectedIndex(selectedIndex);
                    m_combos[i].addItemListener(this);
                }
            }
        }
    }
    
    
    /**
	 * Returns the "item" currently selected in the ComboBox 
	 * of the first row of the table.
	 *
	 * @return The selected item.
	 *
	 */
    public Object getSelectedItem()
    {
        // Row 0 stands for the whole column, so at least one row must exist.
        return (m_combos[0].getSelectedItem());
    }
    
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ComboTable
