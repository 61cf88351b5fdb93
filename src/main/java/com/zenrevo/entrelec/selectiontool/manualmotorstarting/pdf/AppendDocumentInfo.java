package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

public final class AppendDocumentInfo {
	//when creating the catalog pages document
	//a document can include more than one page
	//hence, the members are a vector of URLs
	//_documentSource and a list of pages
	private final Vector<PageInfo> m_pages = new Vector<PageInfo>();

	/**
	 * Each entry is "doc_<name>" for a one-page file under the working directory, "a-b" for an
	 * inclusive page range of the source, or a single page number; "3-5" adds pages 3, 4 and 5.
	 */
	public AppendDocumentInfo(URL _documentSource, Vector<String> _pagesList) {
		for (int i = 0; i < _pagesList.size(); i++) {
			String currentPages = _pagesList.elementAt(i);
			if (currentPages.startsWith("doc_")) {
				//this is some other type of file...
				File file = new File("./" + currentPages.substring(4));
				System.out.println(file.getAbsolutePath());
				try {
					// A "doc_" entry always contributes only page 1 of that file.
					m_pages.add(new PageInfo(file.toURI().toURL(), 1));
				}
				catch (MalformedURLException ex) {
					ex.printStackTrace();
				}
			}
			else if (currentPages.contains("-")) {
				// A non-numeric side throws NumberFormatException out of the constructor; a start
				// above the end adds no pages.
				Integer startingPage =
						Integer.parseInt(currentPages.substring(0,
								currentPages.indexOf('-')));
				Integer endingPage =
						Integer.parseInt(currentPages.substring(currentPages.indexOf('-') + 1,
								currentPages.length()));
				for (Integer j = startingPage; j <= endingPage; j++) {
					m_pages.add(new PageInfo(_documentSource, j));
				}
			}
			else {
				m_pages.add(new PageInfo(_documentSource,
						Integer.valueOf(currentPages)));
			}
		}
	}

	public Vector<PageInfo> getPages() {
		return m_pages;
	}

	public int getNumPages() {
		return m_pages.size();
	}
}
