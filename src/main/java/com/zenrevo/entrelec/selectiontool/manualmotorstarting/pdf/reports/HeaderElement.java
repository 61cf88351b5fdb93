/*
 * A report element whose write method has an empty body, so writing it adds nothing to the PDF
 * document and leaves the font unused.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import com.lowagie.text.Document;
import com.lowagie.text.Font;

public class HeaderElement extends ReportElement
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
