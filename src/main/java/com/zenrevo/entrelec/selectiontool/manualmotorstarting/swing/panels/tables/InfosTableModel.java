/*
 * Holds a list of Attribute objects and shows them as a two-column table, with each attribute's
 * display name in column 0 and its value in column 1. The row count follows the list size,
 * setValues replaces the whole list and notifies listeners, and initHeaders gives LocaleTableModel
 * the two header keys.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.common.swing.LocaleTableModel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Attribute;

import java.util.Vector;

public class InfosTableModel extends LocaleTableModel
{
    
  private Vector<Attribute>  m_infos = new Vector<Attribute>();
    /**
     * Constructor.
     * 
     */
    public InfosTableModel()
    {
        super();
    }
    
    
    /**
     * Constructor.
     * 
     */
    public InfosTableModel(Vector<Attribute> _attributes)
    {
        super();
        
        // Adds the given attributes to this model's own list, so later additions or removals on
        // the caller's vector do not change the rows.
        m_infos.addAll(_attributes);
    }
    
  /**
   * Sets the table values.
   * 
   * @param _attributes :the table values
   */
  public void setValues(Vector<Attribute> _attributes)
  {
      m_infos.clear();
      m_infos.addAll(_attributes);

      // Listeners are told only after the list is rebuilt, so the table reads the new row count
      // and cells.
      fireTableDataChanged();
  }
    
    
  /**
   * { @inheritDoc }.
   */
  public Object getValueAt(int r, int c)
  {
      if (m_infos == null)
      {
          return null;
      }
      
      // Row r must lie in 0..size-1, or elementAt throws. Columns other than 0 and 1 give null.
      switch (c)
      {
          case 0: return m_infos.elementAt(r).getDisplayName();
          case 1: return m_infos.elementAt(r).getValue();
          default: return null;
      }
      
  } //  getValueAt()
  
  
  /**
   * { @inheritDoc }.
   */
  protected String[][] initHeaders()
  {
      return new String[][]
      {
          { "ATTRIBUTE", null }, 
          { "VALUE", null }, 
      };
      
  } //  initHeaders()
  
  
    public int getRowCount()
    {
        if ((null != m_infos))
        {
            // Each attribute is one row, so three attributes give three rows.
            return m_infos.size();
        }
        
        return 0;
        
    } //  getRowCount
    
} //  class com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.InfosTableModel
