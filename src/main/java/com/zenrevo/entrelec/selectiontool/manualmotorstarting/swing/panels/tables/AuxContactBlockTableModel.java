/*
 * Builds a report of up to three auxiliary contact blocks, one row per contactor slot KM1, KM2 and
 * KM3, from the current records. update asks the base class whether there are records and compares
 * the blocks across all of them. When every record agrees, it looks up each named block in the
 * auxiliary contact block data. The found products are kept in m_contactors in row order, so
 * getRecord(i) returns the product on row i, which is how SubForm.getParts collects parts.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.AuxiliaryContactBlock;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Specific model to build the auxiliary contact block report  
 * 
 */
public final class AuxContactBlockTableModel
extends AbstractReportModel
implements ProductReportModel 
{
	/**
	 * Products matching the table rows one to one; refilled on each update and left empty when
	 * there are no records or the records disagree.
	 */
	private final Vector<AuxiliaryContactBlock> m_contactors = new Vector<AuxiliaryContactBlock>();
	
	/**
	 * Constructor
	 * @param _mainRecords current records
	 */
	public AuxContactBlockTableModel(Records _mainRecords)
	{
		super(DataCache.getAuxiliaryContactBlocks(), _mainRecords);
	}

	
	/**
	 * Update function
	 */
	@Override
	public boolean update(Records _records)
	{
		// The products of the previous records go first, whatever the new records are.
		m_contactors.clear();
		// The base call returns true only for a non-null, non-empty list; otherwise it has already
		// nulled the cells and fired the change, so no products are kept.
		if(super.update(_records))
		{
			final Vector<String[]> rows = new Vector<String[]>();
			AuxiliaryContactBlock contactor;
			String[] km;
			// When the records disagree on any slot, no rows are added and the table below ends up
			// with zero rows.
			if(!checkRecordsForDifferentProducts(_records))
			{
				// All records share the same blocks here, so the first one stands for them;
				// getWiringDiagram must not return null, since startsWith is called on it.
				final MainRecord mainRecord = (MainRecord)_records.firstElement();
				final boolean isStar = mainRecord.getWiringDiagram().startsWith("Star");
				if(null != mainRecord.getAuxContactBlocKM1())
				{
					// Index 2 selects KM1 in getContactor; a block name that is not in the data
					// gives null, and the row is left out.
					contactor = getContactor(mainRecord, 2);
					if(null != contactor)
					{
						m_contactors.add(contactor);
						km = new String[3];
						if(isStar)
						{
							km[0] = "KM1";
						}
						else
						{
							km[0] = "KM1";
						}
						km[1] = contactor.getType(); 
						km[2] = contactor.getOrderCode();
						rows.add(km);
					}
				}
				
				if(null != mainRecord.getAuxContactBlocKM2())
				{
					// Index 0 selects KM2; when the wiring diagram starts with "Star", its label
					// gets a "Y " prefix.
					contactor = getContactor(mainRecord, 0);
					if(null != contactor)
					{						
						m_contactors.add(contactor);
						km = new String[3];
						if(isStar)
						{
							km[0] = "Y KM2";
						}
						else
						{
							km[0] = "KM2";
						}
						km[1] = contactor.getType(); 
						km[2] = contactor.getOrderCode();
						rows.add(km);
					}
				}
				
				if(null != mainRecord.getAuxContactBlocKM3())
				{
					contactor = getContactor(mainRecord, 1);
					if(null != contactor)
					{						
						m_contactors.add(contactor);
						km = new String[3];
						km[0] = "KM3";
						km[1] = contactor.getType(); 
						km[2] = contactor.getOrderCode();
						rows.add(km);
					}
				}				
			}
			// Replaces the array with one sized to the rows found, so getRowCount reports, for
			// example, 2 when only KM1 and KM3 are set.
			m_attributes = new String[rows.size()][3];
			for(int i = 0 ; i < m_attributes.length ; i++)
			{
				for(int j = 2 ; j > -1 ; j--)
				{
					m_attributes[i][j] = rows.elementAt(i)[j];
				}
			}
			fireTableDataChanged();
			return true;
		}
		return false;		
	}
	
	/**
	 * Check if records have the same auxiliary contact block
	 * @param _records current records
	 * @return true if different
	 */
	private boolean checkRecordsForDifferentProducts(Records _records)
	{		
		// Takes the first record's three blocks as the reference; this needs at least one record,
		// which update guarantees, since nextElement throws on an empty list.
		boolean hasDifferentProducts = false;
		final Enumeration<Record> enumera = _records.elements();
		MainRecord currentElement = (MainRecord)enumera.nextElement();

		final String currentAuxKM1 = currentElement.getAuxContactBlocKM1();
		final String currentAuxKM2 = currentElement.getAuxContactBlocKM2();
		final String currentAuxKM3 = currentElement.getAuxContactBlocKM3();
			
		// A slot differs when one side is null and the other is not, or when both are set with
		// unequal names; the first difference ends the scan.
		while(enumera.hasMoreElements())
		{
			currentElement = (MainRecord)enumera.nextElement();
			//KM1
			if(null != currentElement.getAuxContactBlocKM1())
			{
				if(!currentElement.getAuxContactBlocKM1().equals(currentAuxKM1))
				{
					hasDifferentProducts = true;
					break;
				}
			}
			else
			{
				if(null != currentAuxKM1)
				{
					hasDifferentProducts = true;
					break;
				}
			}
			//KM2
			if(null != currentElement.getAuxContactBlocKM2())
			{
				if(!currentElement.getAuxContactBlocKM2().equals(currentAuxKM2))
				{
					hasDifferentProducts = true;
					break;
				}
			}
			else
			{
				if(null != currentAuxKM2)
				{
					hasDifferentProducts = true;
					break;
				}
			}
			//KM3
			if(null != currentElement.getAuxContactBlocKM3())
			{
				if(!currentElement.getAuxContactBlocKM3().equals(currentAuxKM3))
				{
					hasDifferentProducts = true;
					break;
				}
			}
			else
			{
				if(null != currentAuxKM3)
				{
					hasDifferentProducts = true;
					break;
				}
			}
		}
		return hasDifferentProducts;
	}
	
	/**
	 * Get the product for a row
	 * @param _mainRecord _mainRecord current product
	 * @param _row row
	 * @return product
	 */
	private AuxiliaryContactBlock getContactor(MainRecord _mainRecord, int _row)
	{
		String type = null;
		
		// Row indices map 0 to KM2, 1 to KM3 and 2 to KM1; any other index, or an empty slot,
		// gives null.
		switch(_row)
		{
			case 0:
			{
				if(null != _mainRecord.getAuxContactBlocKM2())
				{
					type = _mainRecord.getAuxContactBlocKM2();
					return (AuxiliaryContactBlock)m_tableDatas.getRecord(type);	
				}
				break;
			}			

			case 1:
			{
				if(null != _mainRecord.getAuxContactBlocKM3())
				{
					type = _mainRecord.getAuxContactBlocKM3();
					return (AuxiliaryContactBlock)m_tableDatas.getRecord(type);
				}
				break;
			}
			
			case 2:
			{
				if(null != _mainRecord.getAuxContactBlocKM1())
				{
					type = _mainRecord.getAuxContactBlocKM1();
					return (AuxiliaryContactBlock)m_tableDatas.getRecord(type);
				}		
				break;
			}			
		}
		return null;
	}	
	
	/**
	 * Get function
	 * @param _row row
	 * @return product
	 */
	public final Record getRecord(int _row)
	{
		// Rows past the stored products give null, including every row before the first successful
		// update.
		if(_row < m_contactors.size())
		{
			return m_contactors.elementAt(_row);
		}
		return null;
	}
	
	
	
	/**
	 * Table fill in function
	 */
	@Override
	protected void setupTable()
	{
		// Starts with three rows of null cells until update replaces the array.
		m_attributes = new String[3][3];
		m_columnsNames = new String[]{"AUX_CONTACT_BLOCK", "DESIGNATION", "PARTNUMBER"};
	}

	
	/**
	 * Indicates if mandatory parameters of subform are filled in
	 * @return true if filled 
	 */
	public boolean isFilled()
	{
		return true;
	}
	
	
	/**
	 * The ratios add up to 1.0; SubForm multiplies them by its 590-pixel width, giving 295, 118
	 * and 177.
	 */
	private float[] m_columnsPreferedWidth = { 0.50f, 0.20f, 0.30f };

	
	/**
	 * Columns preferred width ratio
	 * @return width ratio
	 */
	@Override
	protected float[] getColumnsPreferedWidth()
	{
		return m_columnsPreferedWidth;
	}	
}
