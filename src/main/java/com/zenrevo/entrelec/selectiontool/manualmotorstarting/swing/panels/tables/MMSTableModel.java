package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.ManualMotorStarter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Product;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;

/**
 * 
 *  TableModel for the Manual Motor Starter Table. 
 *
 * Classname: MMSTableModel																						 
 *
 * AbstractReportModel
 *         +
 *         !                   <<interface>>
 *         +-------------------ProductReportModel
 *         !
 * +-------+                              
 * !
 * !                                      
 * +-MMSTableModel                               
 *
 */

public final class MMSTableModel extends AbstractReportModel implements ProductReportModel
{
   /** 
    *  the corresponding Product table element. 
    */
    private Product m_product = null;
        
    
  /**
	 * Constructor.
	 * 												
	 * @param _mainRecords:	The MainRecords that
	 * are used to fill the ManualMotorStarters table.
	 */	
    public MMSTableModel(Records _mainRecords)
    {
        super(DataCache.getManualMotorStarters(), _mainRecords);
    }
    
	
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
        
        m_product = null;
        MainRecord mainRecord = (MainRecord)_mainRecords.firstElement();
        if (null != mainRecord)
        {
            // The starter is looked up by fuse rating, so the rating acts as the product key.
            m_product = (ManualMotorStarter)m_tableDatas.getRecord(mainRecord.getFuseRating());
            // The rating is shown even when no starter is found, but the change is fired only on a
            // match.
            m_attributes[0][0] = mainRecord.getFuseRating();
            
            if (null != m_product)
            {
                m_attributes[0][1] = m_product.getOrderCode();
                m_attributes[0][2] = ((ManualMotorStarter)m_product).getCurrentSettingRange();
                fireTableDataChanged();
            }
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
        // One row: starter rating, part number, current setting range.
        m_attributes = new String[][] { { null, null, null } };
        m_columnsNames = new String[]{ "MANUAL_MOTOR_STARTER", "PARTNUMBER", "CURRENT_SETTING_RANGE" };
    
    } //  setupTable()
    
    
  /**
	 * Returns the corresponding Product table element.
	 *
	 * @param _row:	The row (unused).
	 * @return the corresponding Product table element.
	 * 
	 */
    public Record getRecord(int _row)
    {
        // The same product is returned for every row.
        return (m_product);
        
    } //  getRecord()

  
  /**
	 * This table is always considered filled.
	 * 
	 * @return Always true.
	 *
	 */	
    public boolean isFilled()
    {
        return (true);
    
    } //  isFilled() 
    
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.MMSTableModel
