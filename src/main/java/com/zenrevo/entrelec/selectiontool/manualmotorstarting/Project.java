/*
 * Groups the data of one project: the main record, returned by getConfiguration, plus a seller, a
 * customer and a target file. Values are kept as passed, nulls included. The constructor takes the
 * target second, before seller and customer, though the fields store them in a different order.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Customer;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Seller;

import java.io.File;

public final class Project
{
	MainRecord m_mainRecord = null;
	Seller m_seller = null;
	Customer m_customer = null;
	File m_target = null;
	
	public Project(
		final MainRecord _mainRecord,
		final File _target,
		final Seller _seller,
		final Customer _customer
	)
	{
		m_mainRecord = _mainRecord;
		m_seller = _seller;
		m_customer = _customer;
		m_target = _target;
	}
	
	public Seller getSeller()
	{
		return m_seller;
	}

	public Customer getCustomer()
	{
		return m_customer;
	}

	public MainRecord getConfiguration()
	{
		return m_mainRecord;
	}
	
	public final File getTarget()
	{
		return m_target;
	}
}
