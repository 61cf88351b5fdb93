package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.ChunksWriter;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This class is for defining an element from a JTable.
 */
public class TableElement extends ReportElement
{
	JTable m_table = null;

	/**
	 * Constructor <br>
	 * Creates a new ReportElement object.
	 *
	 * @param _table
	 *            the related JTable
	 */
	public TableElement(JTable _table) {
		m_table = _table;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.ReportElement
	 * #write(com.lowagie.text.Document, com.lowagie.text.Font)
	 */
	@Override
	public void write(Document _document, Font _font) {
		// A null table writes nothing.
		if (null == m_table)
		{
			return;
		}
		// Number of columns in the table...
		float[] headersProportions = new float[m_table.getColumnCount()];
		TableColumnModel tableColumnModel = m_table.getColumnModel();
		float totalColumnWidth = tableColumnModel.getTotalColumnWidth();

		String[] headers = new String[headersProportions.length];
		String[] row = new String[headersProportions.length];

		for (int i = 0; i < headersProportions.length; ++i)
		{
			// Each PDF column gets the same share of the total width as its Swing column. Widths
			// of 100 and 300 give 0.25 and 0.75.
			headersProportions[i] = tableColumnModel.getColumn(i).getWidth() / totalColumnWidth;
			TableColumn column = tableColumnModel.getColumn(i);
			headers[i] = column.getHeaderValue().toString();
		}

		try
		{
			PdfPTable table = ChunksWriter.addPDFTable(headers, headersProportions, 80F,
					false);
			table.getDefaultCell().setBorder(0);
			table.setHorizontalAlignment(Element.ALIGN_RIGHT);
			// On enleve 300 points pour la zone graphique
			table.setTotalWidth(_document.right() - 300F);
			table.setLockedWidth(true);

			for (int r = 0; r < m_table.getRowCount(); ++r)
			{
				for (int c = 0; c < row.length; ++c)
				{
					// Cells are read through the view, in the order of its rows and of the headers
					// above. Null values become empty strings.
					Object currentValue = m_table.getValueAt(r, c);
					// row is reused for every line and fully overwritten, so no values carry over
					// from the previous row.
					if (null != currentValue)
					{
						row[c] = currentValue.toString();
					} else
					{
						row[c] = "";
					}
				}
				// le nombre d'elements dans le vecteur correspond au nombre de
				// colonnes....
				ChunksWriter.addTableRow(table, row, Color.white, _font);
			}
			// Ajout de la table au document
			_document.add(table);
		} catch (DocumentException e1)
		{
			throw new ExceptionConverter(e1);
		}

	}// write(Document _document, Font _font)

}
