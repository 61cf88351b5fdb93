package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Timer;

/**
 * 
 * The ElectronicTimerTableModel is a customized 
 * ComboReportTableModel.
 *
 * Classname: ElectronicTimerTableModel																						 
 *
 * AbstractReportModel
 *         +
 *         !                   <<interface>>
 *         +-------------------ProductReportModel
 *         !
 * +-------+                              
 * !
 * !                                      
 * +-ComboReportTableModel
 *         +                                   
 *         !                 
 *         +-------------------ElectronicTimerTableModel                               
 *
 */

public final class ElectronicTimerTableModel extends ComboReportTableModel implements ProductReportModel
{    
  /**
	 * Constructor.
	 * 												
	 * @param _mainRecords: The MainRecords that
	 * are used to fill the Timer table.
	 */	
    public ElectronicTimerTableModel(Records _mainRecords)
    {
        // The timer catalogue is passed twice, for both the combo source and the table data.
        super(_mainRecords, DataCache.getTimers(), DataCache.getTimers());
    
    } //  constructor
    
    
  /**
	 * Updates this table.
	 * 
	 * @param _mainRecords:	The MainRecords that
	 * are used by the manual motor starter.
	 */	
    public boolean update(Records _mainRecords)
    {
        if (false == super.update(_mainRecords))
        {
            return false;     
        }
        
        MainRecord mainRecord = (MainRecord)_mainRecords.firstElement();
        // Reads the first record without a null check, so the first element must exist.
        if (null != mainRecord.getTimer())
        {
            refreshDatas();
        }
        
        return (true);
        
    } //  update()
    


  /**
	 * Sets the m_attributes and the m_columnNames 
	 * arrays.
	 *
	 */	
    protected void setupTable()
    {
        // One row of three cells; column 1 is the combo column and is left untouched here.
        m_attributes = new String[1][3];
        m_columnsNames = new String[]{ "ELECTRONIC_TIMER", "RATED_CONTROL_VOLTAGE", "PARTNUMBER" };
        
    } //  setupTable()
    
    
  /**
	 * Refresh the table if a selection occurs.
	 * 
	 */
    private void refreshDatas()
    {
        if (null != m_currentItem)
        {
            m_attributes[0][0] = ((Timer)m_currentItem).getType();
            // Cell 1 is skipped because the combo renderer shows the voltage choice there.
            m_attributes[0][2] = ((Timer)m_currentItem).getOrderCode();
            fireTableDataChanged();
        }
        
    } //  refreshDatas()
    
    
  /**
	 * Returns an array that contains all the physical
	 * combo box members.
	 *
	 * @return an array that contains all the physical
	 * combo box members.
	 *
	 */	
    public final Object[] getComboItems()
    {
        // The combo gets a copy of the records, so changes to the array do not reach the stored
        // records.
        return (m_accessoryRecordsDatas.getClonedDatas().toArray());
    
    } //  getComboItems()
    
    
  /**
	 * Refresh the table if a selection occurs.
	 * 
	 */
    protected void refreshDatas(int _row)
    {
        refreshDatas();
    }
    
    
  /**
	 * Returns the class describing the rows of this
	 * table.
	 *
	 */	
    public Class getRowClass()
    {
        return (Timer.class);    
    } //  getRowClass()
    
    
  /**
	 * Returns the column where the combo box 
	 * must be implemented.
	 *
	 */	
    protected int getComboColumnId()
    {
        return (1);
    } //  getComboColumnId()
    
    
  /**
	 * Returns the selected Timer.
	 *
	 * @param _row: Unused.
	 * @return The Timer table element.
	 * @see #getValueAt
	 */	
    public Record getRecord(int _row)
    {
        return ((Timer)m_currentItem);
    
    } //  getRecord()
    
    
  /**
	 * True if a selection exists.
	 *
	 * @return True if selection exists.
	 *
	 */	
    public boolean isFilled()
    {
        return (null != m_currentItem);
    
    } //  isFilled()
    
    
  
  /**
	 * Return the product type name of the class.
	 *
	 * @return The product type name of the class.
	 *	
  */	
  public final String getTypeName()
  {
      return ("ELECTRONIC_TIMER");
  }
    
    
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ElectronicTimerTableModel
