package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.Logging;
import com.zenrevo.entrelec.common.util.PropertiesFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.StringTokenizer;

public class PDFPagesViewer {

	// CHECKSTYLE:OFF
	private static String m_pdfCatalogPagesDirectory = null;
	// CHECKSTYLE:ON

	private static String m_currentLanguage = null;

	// CHECKSTYLE:OFF
	private static final String m_catalogPageRootName = "Page ";

	/**
	 * Maps a product catalog ID with spaces removed to its catalog page number; it is shared and
	 * rebuilt when the language changes.
	 */
	private static final HashMap<String, Integer> m_dictionary =
			new HashMap<String, Integer>(7069);

	// CHECKSTYLE:ON

	private static final String getPdfCatalogPagesDirectory() {
		if (null != m_pdfCatalogPagesDirectory) {
			return m_pdfCatalogPagesDirectory;
		}

		// The directory ends with a slash, so the language folder is joined onto it; the
		// configured one gets it appended.
		m_pdfCatalogPagesDirectory =
				PropertiesFile.get("ProductsCatalogPagesLocation");

		if (null == m_pdfCatalogPagesDirectory) {
			m_pdfCatalogPagesDirectory = "./config/in/resources/pdf/";
		}
		else if (!m_pdfCatalogPagesDirectory.endsWith("/")) {
			// add eventually a slash at the end of the directory name.
			m_pdfCatalogPagesDirectory += '/';
		}

		return m_pdfCatalogPagesDirectory;
	}

	/**
	 * Returns null for a null ID, an unknown ID or when no matching file exists.
	 */
	public static final URL getPdf(String _productId) {
		if (null == _productId) {
			return null;
		}

		final String pdfExt = ".pdf";
		String language = LocaleWr.getLanguage();

		String rootPath = getPdfCatalogPagesDirectory();
		File localeCatalogPath = new File(rootPath + language);

		// No localized version of the catalog exists
		if (!localeCatalogPath.exists()) {
			language = "en"; // by default, use english
			localeCatalogPath = new File(rootPath + language);
		}

		// Reloading also when the dictionary is empty retries after a previous failed or empty
		// load.
		if ((null == m_currentLanguage)
				|| (0 != language.compareTo(m_currentLanguage))
				|| m_dictionary.isEmpty()) {
			m_currentLanguage = language;
			updateDictionary(localeCatalogPath + File.separator + "snapg.csv");
		}

		// look up the catalog page of the product
		int page = -1;

		try {
			// An unknown ID yields null from the map, and the resulting exception is treated as no
			// match.
			page = m_dictionary.get(_productId).intValue();
		}
		catch (Exception ex) {
			return null; // no match found
		}

		// recreate the path
		String path =
				rootPath + language + '/' + m_catalogPageRootName + page + pdfExt;

		File test = new File(path);

		// first try the single page x
		if (test.exists()) {
			try {
				return test.toURI().toURL();
			}
			catch (MalformedURLException ex) {
				return null;
			}
		}

		// then the pages x to x+1
		int next = page + 1;
		// The range fallbacks look under the root directory without the language folder; for page
		// 12 they try "12-13.pdf" and then "11-12.pdf".
		path = rootPath + page + '-' + next + pdfExt;

		test = new File(path);

		if (test.exists()) {
			try {
				return test.toURI().toURL();
			}
			catch (MalformedURLException ex) {
				return null;
			}
		}

		// finally the pages x-1 to x
		int prev = page - 1;
		path = rootPath + prev + '-' + page + pdfExt;

		test = new File(path);

		if (test.exists()) {
			try {
				return test.toURI().toURL();
			}
			catch (MalformedURLException ex) {
				return null;
			}
		}

		// no page found
		return null;
	}

	/**
	 * Hands the path to the Windows shell so the associated viewer opens it; quoting keeps paths
	 * with spaces whole.
	 */
	public static final void showPdfDocument(String _pdfLocation) {
		_pdfLocation = _pdfLocation.replace('/', File.separatorChar);
		Runtime runtime = Runtime.getRuntime();

		try {
			runtime.exec(new String[] { "cmd.exe", "/C",
					"\"" + _pdfLocation + "\"" });
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	private static final void updateDictionary(String _fileName) {
		BufferedReader in = null;
		m_dictionary.clear();

		try {
			in = new BufferedReader(new FileReader(_fileName));
			String line = null;

			while ((line = in.readLine()) != null) {
				// each line contain two fields:
				// the first one is a product catalog ID
				// the second is its catalog page number

				StringTokenizer tokenizer = new StringTokenizer(line, ";");
				// The array is sized from the token count, so lines with other than two fields are
				// skipped before being filled.
				String[] elements = new String[tokenizer.countTokens()];

				// got 2 elements?
				if (2 != elements.length) {
					continue;
				}

				int i = 0;
				while (tokenizer.hasMoreElements()) {
					elements[i++] = tokenizer.nextToken();
				}

				// remove leading/trailing spaces
				elements[0] = elements[0].trim();

				// remove any other extra spaces
				String[] subRef = elements[0].split(" ");
				if (subRef.length > 1) {
					StringBuffer sb = new StringBuffer();
					for (int j = 0; j < subRef.length; j++) {
						sb.append(subRef[j]);
					}
					elements[0] = sb.toString();
				}

				// A line with a non-numeric page is skipped, and the load goes on.
				try {
					m_dictionary.put(elements[0],
							Integer.parseInt(elements[1]));
				}
				catch (NumberFormatException ex) {
					Logging.exception(PDFPagesViewer.class, ex);
				}
			}
		}
		catch (Exception ex) {
			Logging.exception(PDFPagesViewer.class, ex);
		}
		finally {
			if (in != null) {
				try {
					in.close();
				}
				catch (IOException ex) {
					Logging.debug(PDFPagesViewer.class, ex);
				}
			}
		}
	}
}
