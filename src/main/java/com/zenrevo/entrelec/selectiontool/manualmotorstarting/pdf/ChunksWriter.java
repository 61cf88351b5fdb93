/*
 * Helpers that build iText tables for PDF output: one makes a table whose first row is a grey
 * header repeated on each page, the other appends rows of uniformly filled cells to such a table.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;

public final class ChunksWriter {

	private ChunksWriter() {
	}

	public static void addTableRow(PdfPTable _table, String[] _cell,
			Color _fill, Font _font) {
		PdfPCell cell = null;

		// PdfPTable fills cells left to right and wraps to a new row, so a full row is added only
		// when the array length equals the column count.
		for (int i = 0; i < _cell.length; i++) {
			cell = new PdfPCell(new Paragraph(_cell[i], _font));
			cell.setBackgroundColor(_fill);
			_table.addCell(cell);
		}
	}

	public static PdfPTable addPDFTable(String[] _headers,
			float[] _columnsProportions, float _widthPercentage,
			boolean _localizedHeader) throws DocumentException {
		// Column count and relative widths both come from the proportions, e.g. {1,2,1} gives
		// three columns at a quarter, half and quarter of the table width.
		final PdfPTable table = new PdfPTable(_columnsProportions.length);
		final Font bfont =
				FontFactory.getFont(FontFactory.HELVETICA, 6, Font.BOLD,
						Color.BLACK);
		table.setWidthPercentage(_widthPercentage);
		table.setWidths(_columnsProportions);
		PdfPCell[] line = new PdfPCell[_headers.length];
		// Marks the first row as a header, so iText repeats it at the top of each page the table
		// spans.
		table.setHeaderRows(1);

		for (int i = 0; i < _headers.length; i++) {
			// When the flag is set each header string is treated as a message key and translated;
			// otherwise it is printed as given.
			if (_localizedHeader) {
				line[i] =
						new PdfPCell(new Paragraph(LocaleWr.getMessageString(_headers[i]),
								bfont));
			}
			else {
				line[i] = new PdfPCell(new Paragraph(_headers[i], bfont));
			}
		}

		for (int i = 0; i < line.length; i++) {
			line[i].setBackgroundColor(new Color(192, 192, 192));
			table.addCell(line[i]);
		}
		return table;
	}

}
