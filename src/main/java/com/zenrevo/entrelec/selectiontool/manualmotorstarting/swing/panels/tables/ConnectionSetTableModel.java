package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.ConnectionSet;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Product;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;

/**
 * 
 * The ConnectionSetTableModel is a customized 
 * AbstractReportModel.
 *
 * Classname: ConnectionSetTableModel																						 
 *
 * AbstractReportModel
 *         +
 *         !                   <<interface>>
 *         +-------------------ProductReportModel
 *         !
 * +-------+                              
 * !
 * !                                      
 * +-ConnectionSetTableModel                               
 *
 */

public final class ConnectionSetTableModel extends AbstractReportModel implements ProductReportModel
{
    

    /** The currently selected connection set. */
    private Product m_product = null;
    
    
  /**
	 * Constructor.
	 * 												
	 * @param _mainRecords: The MainRecords from which ConnectionSet
	 * are extracted.
	 */	
    public ConnectionSetTableModel(Records _mainRecords)
    {
        super(DataCache.getConnectionSets(), _mainRecords);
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
        
        String type = null;
        // Only the first main record decides the set shown.
        MainRecord mainRecord = (MainRecord)_mainRecords.firstElement();
        if (null != mainRecord)
        {
            type = mainRecord.getConnectionSets();
            m_product = (ConnectionSet)m_tableDatas.getRecord(type);
        }
                    
        if (null != m_product)
        {
            // Shows the key taken from the main record, not a field read back from the product.
            m_attributes[0][0] = type;
            // When no set is found, the cells keep their previous values and no change is fired.
            m_attributes[0][1] = m_product.getOrderCode();
            fireTableDataChanged();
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
        m_attributes = new String[][] {{null, null}};
        m_columnsNames = new String[]{ "CONNECTION_SET", "PARTNUMBER" };
        
    } //  setupTable()
    
    
  /**
	 * Returns the selected Product.
	 *
	 * @param _row: Unused.
	 * @return The Products table elements.
	 *
	 */	
    public Record getRecord(int _row)
    {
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
    
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ConnectionSetTableModel
