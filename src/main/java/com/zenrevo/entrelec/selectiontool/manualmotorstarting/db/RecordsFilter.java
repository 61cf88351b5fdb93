package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

/**
 * Filters a list of records.
 */
public interface RecordsFilter
{
	/**
	 * Update before next filter.
	 * @param _records
	 */
	void updateDatas(Records _records);
	
	/**
	 * Filter.
	 * @param _records
	 */
	void filter(Records _records);
}
