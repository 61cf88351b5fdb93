/*
 * Abstract table model whose column headers are rows of [key, text] built by a subclass in
 * initHeaders. getColumnName refreshes every text from LocaleWr when the locale has changed since
 * the last refresh, then returns that column's text. getColumnCount is the number of header rows.
 */
package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

import java.util.Locale;

import javax.swing.table.AbstractTableModel;

/**************************************************************************
 * class LocaleTableModel
 * <br>
 **************************************************************************/
public abstract class LocaleTableModel extends AbstractTableModel {
	
	/** headers */
	String[][] m_headers = null;
	
	/** reference on the locale */
	private Locale m_currentLocale = null;
	
	/**************************************************************************
	 * Constructor
	 **************************************************************************/
	public LocaleTableModel() {
		// This runs inside the superclass constructor, before any subclass field is initialized,
		// so initHeaders must not rely on those fields.
		m_headers = initHeaders();
	}
	
	/**************************************************************************
	 * init headers
	 **************************************************************************/
	protected abstract String[][] initHeaders();
	
	/**************************************************************************
	 * update texts in case of a new locale
	 **************************************************************************/
	protected final void updateGuiTexts() {
		// The comparison is by reference, so a different but equal Locale object also triggers a
		// refresh.
		if (LocaleWr.getLocale() != m_currentLocale) {
			m_currentLocale = LocaleWr.getLocale();
			String[][] headers = getHeaders();
			for(int i = 0; i < headers.length; i++) { 
				// Column 0 holds the message key and column 1 its displayed text, so each header
				// row needs at least two entries.
				headers[i][1]	= LocaleWr.getMessageString(headers[i][0]);
			}
		}
	}
	
	/**************************************************************************
	 * return the Xth column name
	 **************************************************************************/
	public final String getColumnName(final int _columnNumber) {
		updateGuiTexts();
		// An index outside 0 to getColumnCount()-1 throws ArrayIndexOutOfBoundsException.
		return m_headers[_columnNumber][1];
	}

	/**************************************************************************
	 * get the number of columns
	 **************************************************************************/
	public final int getColumnCount() { 
		return m_headers.length;
	}

	/**************************************************************************
	 * get headers of the columns
	 **************************************************************************/
	protected final String[][] getHeaders() {	return	m_headers;	}

}
