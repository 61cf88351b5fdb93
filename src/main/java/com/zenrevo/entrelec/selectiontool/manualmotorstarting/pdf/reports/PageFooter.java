package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import com.lowagie.text.Document;
import com.lowagie.text.Font;

/**
 * This class is for defining an element for the page's footer
 */
public class PageFooter extends ReportElement
{
	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.ReportElement
	 * #write(com.lowagie.text.Document, com.lowagie.text.Font)
	 */
	@Override
	public void write(Document _document, Font _font) {

	}

}
