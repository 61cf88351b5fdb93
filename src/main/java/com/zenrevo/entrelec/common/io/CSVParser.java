package com.zenrevo.entrelec.common.io;

import com.zenrevo.entrelec.common.util.Logging;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**************************************************************************
 * Class <i>CSVParser</i><br>
 * This class reads tab separated lines from a file or a data flow.
 **************************************************************************/
public class CSVParser {

	private BufferedReader m_in = null;
	private int  m_numFields = -1;
	private boolean m_autoFill = true;		// <b>true</b> if we acept shorter lines. Lines are completed with <b>null</b>

	/**************************************************************************
	 * Constructor
	 * @param _fileName the path of the file used to store the datas.
	 * @exception IOException
	 **************************************************************************/
	public CSVParser(String _fileName) throws IOException {
		// The file is read with the platform default charset.
		this(new FileReader(_fileName));
	}

	/**************************************************************************
	 * Constructor
	 * @param _datas the data flow
	 * @exception IOException
	 **************************************************************************/
	public CSVParser(byte[] _datas) throws IOException {
		// The bytes are decoded with the platform default charset.
		this(new InputStreamReader(new ByteArrayInputStream(_datas)));
	}

	/**************************************************************************
	 * Constructor
	 * @param _inputStreamReader an input stream
	 **************************************************************************/
	protected CSVParser(final InputStreamReader _inputStreamReader) {
			m_in = new BufferedReader(_inputStreamReader);
			// init reads the first line to count fields, then resets, so the first
			// getNextLineObjects call returns the header line itself.
			init();
		}

	/**************************************************************************
	 * Close the reader
	 **************************************************************************/
	public final void close() {
		if (null != m_in) {
			try{    		m_in.close();	}
			catch(IOException e) {
				Logging.exception(this, e);
			} finally {
				// m_in is cleared even if close fails, so a second close does nothing, and later
				// reads throw NullPointerException.
				m_in = null;
			}
		}
	}

	/**************************************************************************
	 * Set the number of fields for lines from the header line.
	 **************************************************************************/
	protected void init() {

		try {
	        // The reader is marked before reading the header so reset can return to the start; a
	        // header longer than the buffer can make reset fail.
	        m_in.mark(1);			// get the number of field which is found on first line
	        String line = m_in.readLine();
	        // An empty input gives a null line here, read as a header of no field.
	        StringTokenizer st = new StringTokenizer(null == line ? "" : line, "\t");	// get the number of field on first line
			// Consecutive tabs count as one separator here, so empty header fields are not
			// counted.
			m_numFields   = st.countTokens();
	        m_in.reset();			// go back to the beginning of file
	    } catch(IOException e) {
	    	e.printStackTrace();
	    }
	}

	/**************************************************************************
	 * Set if the lines can be shorter than the header line.
	 * @param _autoFill if <b>true</b> the line will be completed with <b>null</b> value elements.
	 **************************************************************************/
	public void setAutoFill(boolean _autoFill) { m_autoFill = _autoFill; }

	/**************************************************************************
	 * Get if the lines can be shorter than the header line.
	 * @return true if the line can be completed with <b>null</b> when it needs to be.
	 **************************************************************************/
	public boolean getAutoFill() { return m_autoFill; }

	/**************************************************************************
	 * static method
	 * @param _fileName the path to the file referencing attributes
	 * @return the fields of the first line, or <b>null</b> on a read error.
	 **************************************************************************/
	public final static String[] getHeaders(final String _fileName) {

		BufferedReader	in = null;
		CSVParser helper = null;

		try {
			helper = new CSVParser(_fileName);
			in = helper.m_in;
	        // On an empty file line is null, which gives no header.
	        String line = in.readLine();
	        StringTokenizer st = new StringTokenizer(null == line ? "" : line, "\t");
	        String headers[] = new String[st.countTokens()];
	        int i = 0;
	        while(st.hasMoreElements()) {
	        	headers[i++] = st.nextToken();
	        }
	        return headers;
	     } catch(IOException e) {
	        // helper is null when the constructor failed, e.g. for a missing file.
	        Logging.exception(helper, e);
	     } finally {
			 if (helper != null) {	helper.close();	}
	     }

	     return null;
	}

	/**************************************************************************
     * Get the element vector of the next line
     * @return Vector a list of field found on next line. null if it is the end of file or if the
     *         number of fields doesn't match and auto fill is off.
	 **************************************************************************/
    public final Vector<String> getNextLineObjects() { return	getNextLineObjects(DEFAULT_DELIMITER);	}

	/**************************************************************************
     * Get the element vector of the next line
     * @param _token the string which separate the elements
     * @return Vector a list of field found on next line. null if it is the end of file or if the
     *         number of fields doesn't match and auto fill is off.
	 **************************************************************************/
	public final Vector<String> getNextLineObjects(String _token) {

        Vector<String> datas 			= new Vector<String>();

        // A null delimiter falls back to a tab.
        _token = (null == _token) ? DEFAULT_DELIMITER : _token;

        try {
	        String line = m_in.readLine();
	        if (null == line) { return null; }

	        // Delimiters are returned as tokens so empty fields can be detected; a multi-character
	        // _token is treated as a set of single-character delimiters, but the compare below
	        // only matches the whole string.
	        StringTokenizer st = new StringTokenizer(line, _token, true);

	        // read elements; 2 consecutive separators give a null element
			String currentToken = null;
	        boolean isNull = true;
	        while(st.hasMoreElements()) {
	        	currentToken = st.nextToken();
	        	// The first delimiter after a value only arms isNull; a second one in a row adds a
	        	// null, e.g. "a\t\tb" gives [a, null, b]. A leading delimiter gives a null for the
	        	// empty first field, e.g. "\tb" gives [null, b], and a trailing one is dropped.
	        	if (0 == _token.compareTo(currentToken)) {
	        		if (isNull) {
	        			datas.add(null);
	        		} else {
	        		 	isNull = true;
	        		}
	        	} else {
					datas.add(currentToken);
					isNull = false;
	        	}
	        }
	    } catch(IOException e) {	Logging.exception(null, e);	}

        // With auto fill off, any count other than the header count rejects the line; with it on,
        // longer lines are kept as they are.
        if (!m_autoFill && datas.size() != m_numFields ) { return null; }
        else if (datas.size() < m_numFields) {
        	// Short lines are padded with null up to the header count, e.g. 2 fields with a 4
        	// field header gives 2 trailing nulls.
        	while(datas.size() < m_numFields) {
	        		datas.add(null);
	        }

        }
		return datas;
	}

	/**************************************************************************
     * The delimiter : this value is "TAB"
	 **************************************************************************/
	public static final String DEFAULT_DELIMITER = "\t";

}
