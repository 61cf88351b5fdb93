/*
 * Holds one row of solution catalog pages, read by position from a ten-cell value vector. Each
 * cell is trimmed by Record, so blank cells become null. getPages collects the presentation,
 * schema and dimension entries, in that order, and buildPagesList splits each dash range into its
 * two end pages. The other seven fields are only stored and returned through their accessors.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A record of the product database giving the catalog pages of a solution.
 */
public final class SolutionCatalogPages extends Record
{
	private String m_onLineDiagram = null;
	private String m_thermalOverloadRelay = null;
	private String m_KM1 = null;
	private String m_KM2 = null;
	private String m_KM3 = null;
	private String m_interlockUnit = null;
	private String m_selectionCriterias = null;
	private String m_pagesPresentation = null;
	private String m_schemas = null;
	private String m_pagesDimensions = null;

	
	public SolutionCatalogPages()
	{
	}

	/**
	 * @see Record#Record(Vector)
	 */
	public SolutionCatalogPages(Vector<String> _values)
	{
		// Record's constructor ignores the values, so every field is set below; the vector needs
		// at least ten elements or elementAt throws.
		super(_values);

		setOnLineDiagram(_values.elementAt(0));
		setThermalOverloadRelay(_values.elementAt(1));
		setKM1(_values.elementAt(2));
		setKM2(_values.elementAt(3));
		setKM3(_values.elementAt(4));
		setInterlockUnit(_values.elementAt(5));
		setSelectionCriterias(_values.elementAt(6));
		setPagesPresentation(_values.elementAt(7));
		setSchemas(_values.elementAt(8));
		setPagesDimensions(_values.elementAt(9));
	}

	public void setOnLineDiagram(String _onLineDiagram)
	{
		// Every setter normalizes this way, so a cell of only spaces is stored as null and no
		// getter returns an empty string.
		m_onLineDiagram = getFormattedAttributeValue(_onLineDiagram);
	}

	public String getOnLineDiagram()
	{
		return m_onLineDiagram;
	}

	public void setThermalOverloadRelay(String _thermalOverloadRelay)
	{
		m_thermalOverloadRelay = getFormattedAttributeValue(_thermalOverloadRelay);
	}

	public String getThermalOverloadRelay()
	{
		return m_thermalOverloadRelay;
	}

	public void setKM1(String _KM1)
	{
		m_KM1 = getFormattedAttributeValue(_KM1);
	}

	public String getKM1()
	{
		return m_KM1;
	}

	public void setKM2(String _KM2)
	{
		m_KM2 = getFormattedAttributeValue(_KM2);
	}

	public String getKM2()
	{
		return m_KM2;
	}

	public void setKM3(String _KM3)
	{
		m_KM3 = getFormattedAttributeValue(_KM3);
	}

	public String getKM3()
	{
		return m_KM3;
	}

	public void setInterlockUnit(String _interlockUnit)
	{
		m_interlockUnit = getFormattedAttributeValue(_interlockUnit);
	}

	public String getInterlockUnit()
	{
		return m_interlockUnit;
	}

	public void setSelectionCriterias(String _selectionCriterias)
	{
		m_selectionCriterias = getFormattedAttributeValue(_selectionCriterias);
	}

	public String getSelectionCriterias()
	{
		return m_selectionCriterias;
	}

	public void setPagesPresentation(String _pagesPresentation)
	{
		m_pagesPresentation = getFormattedAttributeValue(_pagesPresentation);
	}

	public String getPagesPresentation()
	{
		return m_pagesPresentation;
	}

	public void setSchemas(String _schemas)
	{
		m_schemas = getFormattedAttributeValue(_schemas);
	}

	public String getSchemas()
	{
		return m_schemas;
	}

	public void setPagesDimensions(String _pagesDimensions)
	{
		m_pagesDimensions = getFormattedAttributeValue(_pagesDimensions);
	}

	public String getPagesDimensions()
	{
		return m_pagesDimensions;
	}

	/**
	 * Get the list of pages for the presentation, the schemas and the dimensions.
	 * @return
	 */
	public Vector<String> getPages()
	{
		// Null entries add nothing, so a record whose three page columns are all blank returns an
		// empty vector.
		Vector<String> pages = new Vector<String>();  
		
		buildPagesList(this.getPagesPresentation(), pages);
		buildPagesList(this.getSchemas(), pages);
		buildPagesList(this.getPagesDimensions(), pages);
		
		return pages;
	}

	/**
	 * Add the pages of the given entry to the list.<BR>
	 * An entry is a single page or two pages split by a dash symbol:<BR>
	 * <BR>
	 * 123-125
	 * @param _rawPagesList
	 */
	private static void buildPagesList(String _rawPagesList, Vector<String> _pages)
	{
		int numPages = 1;
		
		if (null == _rawPagesList)
			return;

		// Only the first dash splits, and pages in between are not listed: "123-125" adds "123"
		// and "125", while "1-2-3" adds "1" and "2-3".
		if (-1 != _rawPagesList.indexOf('-'))
		{
			numPages = 2;
		}

		if (1 < numPages)
		{
			// The two parts are not trimmed, so "12 - 14" adds "12 " and " 14".
			_pages.add(_rawPagesList.substring(0, _rawPagesList.indexOf('-')));
			_pages.add(_rawPagesList.substring(_rawPagesList.indexOf('-') + 1));
		}
		else
		{
			_pages.add(_rawPagesList);
		}
		
		return;
	}

}
