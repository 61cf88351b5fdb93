package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;

/**
 * ProductReportModel.
 */

public interface ProductReportModel
{
	/**
	 * Get the record associated with given row.
	 * @param _row the row index
	 * @return the record of that row, or null
	 */
	public abstract Record getRecord(int _row);
}
