/*
 * A report element with an empty write body; writing it leaves the PDF document unchanged and
 * never reads the given font.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import com.lowagie.text.Document;
import com.lowagie.text.Font;

public class PageHeader extends ReportElement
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
