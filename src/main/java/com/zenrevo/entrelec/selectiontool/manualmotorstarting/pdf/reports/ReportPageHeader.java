/*
 * A report element whose write does nothing, so the document and font passed in are left
 * untouched.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import com.lowagie.text.Document;
import com.lowagie.text.Font;

public class ReportPageHeader extends ReportElement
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
