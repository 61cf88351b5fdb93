package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import com.lowagie.text.Document;
import com.lowagie.text.Font;

/**
 * This class is used for the definition of ReportElement objects.
 */
public abstract class ReportElement
{
	/**
	 * "write" pure virtual method <br>
	 * add the text into the given width
	 *
	 * @param _document
	 *            the PDF document object
	 * @param _font
	 *            the font to use
	 *
	 */
	public abstract void write(Document _document, Font _font);
}
