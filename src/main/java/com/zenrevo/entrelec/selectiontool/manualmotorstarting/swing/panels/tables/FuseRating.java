package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;

/**
 * Wraps a MainRecord so that it is displayed as its fuse rating.
 *
 * Classname: FuseRating																			 
 * 
 */
public final class FuseRating 
{
    
    /** The main record. */
    MainRecord m_mainRecord = null;
    
    
  /**
   * Constructor.
   * 
   * @param _mainRecord: The MainRecord used by this class.
   */
    public FuseRating(MainRecord _mainRecord)
    {
        m_mainRecord = _mainRecord;
        
    }
    
  /**
   * { @inheritDoc }
   */
    public String toString()
    {
        // The combo shows this text, so the fuse rating of the wrapped record is what appears.
        return (m_mainRecord.getFuseRating());
    
    } //  toString()
    
    
  /**
   * Returns the main record.
   */
    public MainRecord getMainRecord()
    {
        return (m_mainRecord);
    }
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.FuseRating
