package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

import java.net.URL;
import java.util.Vector;

public final class PageInfo {
	//when creating the catalog pages document
	//a document can include more than one page
	//a Vector of these page is used
	//in PageInfo, a _pageSource URL and page are associated
	URL m_pageSource = null;
	Vector<Integer> m_pages = null;

	PageInfo(URL _pageSource, Vector<Integer> _pages) {
		m_pageSource = _pageSource;
		m_pages = _pages;
	}

	PageInfo(URL _pageSource, Integer _page) {
		m_pageSource = _pageSource;
		m_pages = new Vector<Integer>();
		m_pages.add(_page);
	}

	public URL getPageSource() {
		return m_pageSource;
	}

	public Vector<Integer> getPages() {
		return m_pages;
	}

}
