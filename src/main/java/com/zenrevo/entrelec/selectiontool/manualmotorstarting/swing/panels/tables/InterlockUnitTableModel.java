package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.InterlockUnit;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.InterlockUnits;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsTableData;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;

import java.awt.event.ItemEvent;

/**
 * 
 * The InterlockUnitTableModel is a customized 
 * ComboReportTableModel and so implements ProductReportModel.
 *
 * Classname: InterlockUnitTableModel
 *
 * AbstractReportModel
 *         +
 *         !                    <<interface>>
 *         +--------------------ProductReportModel 
 *         !
 * +-------+                              
 * !
 * !                                      
 * +-ComboReportTableModel <---------------
 *         +                               !
 *         !                               !
 *         +----------------------------+  !
 *         !                            !  ! 
 *      ad hoc type                     !  !
 *    InterlockUnitTableModel      InterlockUnit[]
 *                                                                          
 *                                   
 */

public final class InterlockUnitTableModel extends ComboReportTableModel implements ProductReportModel
{
    
    
  /**
   * Constructor.
   * 
   * @param _mainRecords:	The MainRecords that contents the
   * InterlockUnits to displays within the combo box.
   */
    public InterlockUnitTableModel(Records _mainRecords)
    {
        super(_mainRecords, DataCache.getInterlockUnits(), DataCache.getInterlockUnits());

    } //  constructor
    
    
  /**
   * Sets the Interlock units to use with this type.
   * 
   * @param _interlockUnits: The Interlock units.
   */
    public void setInterlockUnits(InterlockUnits _interlockUnits)
    {
        // The combo items and the table data both come from the given units, replacing the
        // catalogue set in the constructor.
        m_records = _interlockUnits.toArray();
        m_tableDatas = new RecordsTableData(_interlockUnits);
        
        m_accessoryRecordsDatas = m_tableDatas;
        // Exactly one unit is chosen automatically; with zero or several the placeholder row is
        // shown and the user must pick.
        if (1 == _interlockUnits.size())
        {
            m_currentItem = _interlockUnits.firstElement();
            if (null != m_attributes)
            {
                if (0 == m_attributes.length)
                {
                      // setupTable leaves an empty array, so the one row is made when it is first
                      // needed.
                      m_attributes = new String[][] { { null, null } };   
                }
                m_attributes[0][0] = ((InterlockUnit)m_currentItem).toString();
                m_attributes[0][1] = ((InterlockUnit)m_currentItem).getOrderCode();
            }
        }
        else
        {
            m_currentItem = null;
            // A new placeholder row each time: refreshDatas writes the chosen unit into it.
            m_attributes = new String[][] { { "", "" } };
        }
        
        refreshDatas(0);
        fireTableDataChanged();
        
    } //  setInterlockUnits()
    
    
  /**
   * Returns the number of InterlockUnit available.
   * 
   * @return The number of InterlockUnit available.
   */
    public int getInterlockUnitsCount()
    {
        if (null == m_tableDatas)
            return 0;
        
        return (m_tableDatas.getNumRecords());
    
    } //  getInterlockUnitsCount()
    
    
  /**
   * Sets the m_attributes and the m_columnNames 
   * arrays.
   *
   */	
    protected void setupTable()
    {
        // Zero rows until units are set.
        m_attributes = new String[0][0];
        m_columnsNames = new String[]{ "INTERLOCKING_UNIT", "PARTNUMBER" };
        
    } //  setupTable()
    
    
  /**
   * Refresh the table if a selection occurs.
   */
    protected void refreshDatas(int _row)
    {
        // With no records, any leftover selection is dropped.
        if (0 == m_records.length)
        {
            m_currentItem = null;
        }
        
        if (null != m_currentItem)
        {            
            m_attributes[0][0] = ((InterlockUnit)m_currentItem).getType();
            m_attributes[0][1] = ((InterlockUnit)m_currentItem).getOrderCode();
        }
        // No records are available.
        else if (0 < m_attributes.length)
        {
            // Used when nothing is selected: the empty strings here are what getType and isFilled
            // treat as a user selection.
            m_attributes = new String[][] { { "", "" } };
        }
        
    } //  refreshDatas()
    
    
  /**
   * Returns the selected interlock unit.
   * 
   * @return The selected interlock unit.
   * @see ComboReportTableModel#setValueAt
   */
    public String getType()
    {
        if (0 == m_attributes.length)
            return null;
        
        // An empty string means no unit is chosen yet and is reported as null.
        if ("".equals(m_attributes[0][0]))
        {
            return null;
        }
        
        return ((String)m_attributes[0][0]);
    
    } //  getType()
    
    
  /**
   * Sets the Interlock Unit table to "" (user selection).
   */
    public void resetType()
    {
        if (0 < m_attributes.length)
        {
            m_attributes[0][0] = "";
            m_attributes[0][1] = "";
        }
            
        m_currentItem = null;
        
        refreshDatas(0);
        fireTableDataChanged();
        
    } //  resetType()
    
    
  /**
   * Returns an array that contains all the physical
   * combo box members.
   * 
   * @return an array that contains all the physical
   * combo box members.
   */
    public Object[] getComboItems()
    {
        return m_records;
    
    } //  getComboItems()
    
    
  /**
   * Returns the class describing the rows of this
   * table.
   */
    public Class getRowClass()
    {
        // This condition is never true, so the String class is always returned.
        if (0 > m_records.length)
        {
            return (InterlockUnit.class);
        }
        
        return (String.class);
         
    } //  getRowClass()
    
    
  /**
   * Returns the column where the combo box 
   * must be implemented.
   * 
   * @return The column where the combo box 
   * must be implemented.
   */
    protected int getComboColumnId()
    {
        return (0);
    } //  getComboColumnId()
    
    
  /**
   * Returns the selected Interlock unit.
   * 
   * @param _row:	The row (unused).
   * @return The selected Interlock unit.
   * @see #getValueAt
   */
    public Record getRecord(int _row)
    {
        if (null == m_currentItem)
        {
            return null;
        }
        
        return ((InterlockUnit)m_currentItem);
    
    } //  getRecord()
    
    
  /**
   * Refresh the table if a selection occurs.
   * 
   * Interlocks is a combo box member hosted within a column
   * of the table.
   * 
   * @param _event: The event
   */
    public void itemStateChanged(ItemEvent _event)
    {
        m_currentItem = null;
        
        Object selectedItem = ((ComboBoxRenderer)_event.getSource()).getSelectedItem();
        
        // Try to find the selected item within the "references".
        for (int i=m_records.length-1; null != selectedItem && i>-1; i--)
        {
            if (0 == ((InterlockUnit)m_records[i]).getType().compareTo(selectedItem.toString()))
            {
                m_currentItem = m_records[i];
                break;
            }
        }

        // When locked, every row refreshes; this model has a single row of data, so both branches
        // refresh the same cells.
        if (m_rowEditingLocked)
        {
            for (int i=0; i<getRowCount(); i++)
            {
                refreshDatas(i);
            }
        }
        else
        {
            refreshDatas(((ComboBoxRenderer)_event.getSource()).getRow());
        }
        
        fireTableDataChanged();
        
        // Each combo change also refreshes the form panel's selection.
        AbstractFormPanel.updateSelection();
        
    } //  itemStateChanged()
    
    
  /**
   * True if a selection exists.
   * 
   * @return True if selection exists.
   */
    public final boolean isFilled()
    {
        // No selection is available OR field is user selection.
        if (   (0 == getRowCount())
            || (0 == "".compareTo((String)m_attributes[0][0])))
        {
            return true;
        }
        
        return (null != m_currentItem);
    
    } //  isFilled()

    
  /**
   * Synchronized records accordingly to configuration.
   * 
   * @param _records: The records to apply the filter on.
   */
    public void filter(Records _records)
    {
        // Without a chosen unit nothing is filtered.
        if (   (null == _records)
            || (null == m_currentItem))
            return;
        
        // Goes from the end so that remove(i) does not shift records that are still to be checked.
        for (int i=_records.size()-1; i>-1; i--)
        {
            // Filters is enabled and value not applicable.
            if (0 != ((MainRecord)_records.elementAt(i)).getInterlockUnit().compareTo(m_currentItem.toString()))
            {
               _records.remove(i); 
            }
        }
        
    } //  filter() 
    
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.InterlockUnitTableModel
