package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.lang.reflect.InvocationTargetException;
import java.util.Observable;
import java.util.Observer;

/**
 * Holds the current main records and the selected records.<BR>
 * <COLOR NAME="red"><B>It is a Singleton</B></COLOR>, reached through
 * <COLOR NAME="red"><B><I>getInstance</I></B></COLOR>.
 */
public final class SelectedMainRecords implements Observer
{
	private static Records m_mainRecords = null;
	private static Records m_selectedRecords = null;
	private static final SelectedMainRecords m_instance = new SelectedMainRecords();
	
	/**
	 * Private because <COLOR NAME="red">SINGLETON</COLOR>!
	 */
	private SelectedMainRecords()
	{
		// Do nothing
	}

	/**
	 * Provide the single instance.
	 * @return (SelectedMainRecords): The singleton.
	 */
	public static final SelectedMainRecords getInstance()
	{
		return m_instance;
	}

	public static void clear()
	{
		// Throws NullPointerException before the first fill, since the main records start as null.
		m_mainRecords.clear();
		
		return;
	}

	public static int getSize()
	{
		return m_mainRecords.size();
	}
	
    public static void fill(Records _mainRecords)
	{
		try
		{
			// A new list of the caller's own Records subclass, so records added later go through
			// the same type. This needs a public no-argument constructor.
			m_mainRecords = _mainRecords.getClass().getConstructor().newInstance();
		}
		catch (SecurityException ex)
		{
			ex.printStackTrace();
		}
		catch (NoSuchMethodException ex)
		{
			ex.printStackTrace();
		}
		catch (InvocationTargetException ex)
		{
			ex.printStackTrace();
		}
		catch (IllegalArgumentException ex)
		{
			ex.printStackTrace();
		}
		catch (IllegalAccessException ex)
		{
			ex.printStackTrace();
		}
		catch (InstantiationException ex)
		{
			ex.printStackTrace();
		}
		
		// The records are shared, not copied. If the constructor call failed above, the list stays
		// as it was or null; with null this loop throws NullPointerException.
		for (Record current : _mainRecords)
		{
			m_mainRecords.add(current);
		}
		
		return;
	}

	public static Record getAt(int _index)
	{
		return m_mainRecords.elementAt(_index);
	}

	/**
	 * Refill the main records when a list of records is notified.
	 */
    public void update(Observable o, Object arg)
    {
		// Other notified values are ignored.
		if (Records.class.isInstance(arg))
			fill((Records)arg);

    	return;
    }    
    
	/**
	 * Provide the current main records.
	 * @return (Records): The main records.
	 */
	public static Records getRecords()
	{
		return m_mainRecords;
	}

	public static Records getSelectedRecords()
	{
		return m_selectedRecords;
	}
	
	public static void setSelectedRecords(Records _records)
	{
		m_selectedRecords = _records;
	}

	/**
	 * Provide the selected record when exactly one is selected.<BR>
	 * Otherwise the returned value is <COLOR NAME="green"><B><I>null</I></B></COLOR>.
	 */
	public static MainRecord getSelectedRecord()
	{
		// The cast fails if the single selected record is not a MainRecord.
		return (null != m_selectedRecords && 1 == m_selectedRecords.size() ? (MainRecord)m_selectedRecords.firstElement() : null);
	}
}
