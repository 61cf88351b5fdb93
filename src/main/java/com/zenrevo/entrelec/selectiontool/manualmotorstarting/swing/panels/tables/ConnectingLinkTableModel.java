package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Product;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;

/**
 * 
 * The ConnectingLinkTableModel is a customized 
 * AbstractReportModel.
 *
 * Classname: ConnectingLinkTableModel																						 
 *
 * AbstractReportModel
 *         +
 *         !                    <<interface>>
 *         +--------------------ProductReportModel 
 *         !
 * +-------+                              
 * !
 * !                                      
 * +-ConnectingLinkTableModel                           
 *
 */

public final class ConnectingLinkTableModel extends AbstractReportModel implements ProductReportModel
{
    /** The currently selected connecting link. */
    private Product m_product = null;
    
    
  /**
	 * Constructor.
	 * 												
	 * @param _mainRecords:	The MainRecords that
	 * are used to fill the ConnectionLink.
	 */	
    public ConnectingLinkTableModel(Records _mainRecords)
    {
        super(DataCache.getConnectionKits(), _mainRecords);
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
        // Only the first main record decides the link shown.
        MainRecord mainRecord = (MainRecord)_mainRecords.firstElement();
        if (null != mainRecord)
        {
            // The link is looked up by the connection-link key of the main record; when no product
            // is found the cells keep their previous values.
            m_product = m_tableDatas.getRecord(mainRecord.getConnectionLink());
            if (null != m_product)
            {
                m_attributes[0][0] = m_product.getType(); 
                m_attributes[0][1] = m_product.getOrderCode();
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
        // One row. The third cell has no column name, so only the type and part number are shown.
        m_attributes = new String[][] {{null, null, null}};
        m_columnsNames = new String[]{ "CONNECTING_LINK", "PARTNUMBER" };
        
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
    
    
    /**
     * Relative column widths for the type and part number; they add up to 1.0.
     */
    private float[] m_columnsPreferedWidth = { 0.7f, 0.3f };

    /**
     * Returns m_columnPreferedwidths array
     * 
     * @return m_columnPreferedwidths array
     */
    protected float[] getColumnsPreferedWidth()
    {
        return m_columnsPreferedWidth;
    }
    
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ConnectingLinkTableModel
