package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;

/**
 * The Fuse table model.
 *
 * This is an AbstractReportModel customized for the fuse table,
 * it displays the fuse rating of the first main record.
 *
 * Classname: FuseTableTableModel																						 
 *
 *            +-AbstractReportModel
 *            !
 * +----------+
 * !
 * !
 * +-FuseTableTableModel
 *
 */

public final class FuseTableTableModel extends AbstractReportModel
{
    // ******************************************************
    // Constructor
    // ******************************************************

   /**
	 * Constructor.
	 * 
	 * @param _mainRecords: The MainRecords used by this model.
	 * 
	 */	
    public FuseTableTableModel(Records _mainRecords)
    {
        // Passes null for the catalogue: this table only echoes data from the main record.
        super(null, _mainRecords);

    } //  constructor
    
    
    
    // ******************************************************
    // setup the table
    // ******************************************************

  /**
	 * Setups table.
	 *
	 */	
    protected void setupTable()
    {
        // Needs at least one main record when the table is set up, or elementAt(0) throws.
        m_attributes = new Object[][] { { ((MainRecord)m_mainRecords.elementAt(0)).getFuseRating() } };
        m_columnsNames = new String[] { "FUSE_RATING" };

    } //  setupTable()

    
    
    // ******************************************************
    // Updates the table
    // ******************************************************


  /**
	 * Updates this table.
	 * @param _mainRecords: The MainRecords to use.
	 */	
    public boolean update(Records _mainRecords)
    {
        if (false == super.update(_mainRecords))
        {
            return false;     
        }
        
        MainRecord mainRecord = (MainRecord)_mainRecords.firstElement();
        if (null != mainRecord)
        {
            // The value is changed here without calling fireTableDataChanged, so views are not
            // told to repaint.
            m_attributes[0][0] = mainRecord.getFuseRating();
        }
        else
        {
            m_attributes[0][0] = null;
        }
        
        return (true);
        
    } //  update() 
    
    
  /**
	 * This table is always considered filled.
	 *
	 * @return Always true.
	 *
	 */	
    public boolean isFilled()
    {
        return (true);
    }
	
	
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.FuseTableTableModel
