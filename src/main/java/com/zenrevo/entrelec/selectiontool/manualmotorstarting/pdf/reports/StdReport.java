package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Product;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.ProductTypes;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Products;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.QuantityInfo;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SortedProductTypes;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class build PDF standard reports.
 */
public final class StdReport
{

	/**
	 * Private constructor: the class only offers the static generate method.
	 */
	private StdReport() {

	}

	/**
	 * "generate" method <br>
	 * This method is the engine of the PDF generator.<br>
	 *
	 * @param _localeRefs
	 *            the local references by order code, or null
	 * @param _writer
	 * @param _document
	 * @param _font
	 */
	public static void generate(HashMap<String, String> _localeRefs, PdfWriter _writer,
			Document _document, Font _font) {
		// Every non-null product is counted by type; null entries in the product list are skipped.
		Products products = AbstractFormPanel.getProducts();

		// Contient le nb par reference des produits
		ProductTypes productTypes = new ProductTypes();
		for (Iterator<Product> iter = products.iterator(); iter.hasNext();)
		{
			final Product current = iter.next();
			if (null != current)
			{
				productTypes.addProduct(current);
			}

		}// for(Iterator<Product> iter = products.iterator(); iter.hasNext();)

		SortedProductTypes types = productTypes.getTypes();

		PdfPCell cell = null;

		// The result of this lookup is discarded.
		LocaleWr.getMessageString("NOMENCLATURE");
		// Three columns (type, order code, quantity) by default; with local references a fourth
		// column for the local code is inserted and the table is made wider.
		float[] columnDefinitionSize = { 50F, 35F, 15F };
		float widthRatio = 0.4f;
		if (null != _localeRefs)
		{
			widthRatio = 0.45f;
			columnDefinitionSize = new float[] { 23F, 35F, 35F, 7F };
		}

		// Tables are written at absolute positions, starting at 60% of the page height. For an 842
		// point high page, the first table's top is at 505.2.
		float width = _document.getPageSize().width();
		float height = _document.getPageSize().height();
		float yPos = height * 0.6f;
		for (Iterator<String> iter = types.iterator(); iter.hasNext();)
		{
			String currentType = iter.next();

			Collection<QuantityInfo> nomenclature = productTypes.getNomenclature(currentType);

			Iterator<QuantityInfo> iterator = nomenclature.iterator();
			PdfPTable table = null;

			// A new table is built for each product type, and its title cell spans every column.
			table = new PdfPTable(columnDefinitionSize);
			table.getDefaultCell().setBorder(0);

			// Le titre du tableau = currentType
			cell = new PdfPCell(new Phrase(LocaleWr.getMessageString(currentType), _font));
			cell.setBackgroundColor(new Color(0xC0, 0xC0, 0xC0));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.setTotalWidth(width * widthRatio);
			table.setLockedWidth(true);
			// le titre fait autant que le tableau...
			cell.setColspan(columnDefinitionSize.length);
			table.addCell(cell);

			// Ajoute une ligne vide...
			for (int j = columnDefinitionSize.length - 1; j > -1; --j)
			{
				table.addCell(new Phrase(" ", _font));
			}

			while (iterator.hasNext())
			{
				QuantityInfo current = iterator.next();
				// Utilisation d'un buffer pour enlever un eventuel espace...
				// All spaces are removed from the order code, so "AB 12 3" becomes "AB123". The
				// stripped code is both displayed and used as the key into _localeRefs.
				StringBuffer orderCode = new StringBuffer(current.getProduct().getOrderCode());
				int spacePos = orderCode.lastIndexOf(" ");
				while (-1 != spacePos)
				{
					orderCode.deleteCharAt(spacePos);
					spacePos = orderCode.lastIndexOf(" ");
				}

				table.addCell(new Phrase(current.getProduct().getType(), _font));
				table.addCell(new Phrase(orderCode.toString(), _font));

				if (null != _localeRefs)
				{
					String localCode = _localeRefs.get(orderCode.toString());
					// A product with no local reference shows " - " instead of an empty cell.
					if (null == localCode)
					{
						cell = new PdfPCell(new Phrase(" - ", _font));
					} else
					{
						cell = new PdfPCell(new Phrase(localCode, _font));
					}
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					cell.setBorder(com.lowagie.text.Rectangle.NO_BORDER);
					table.addCell(cell);
				}
				table.addCell(new Phrase(Integer.toString(current.getQty()), _font));
			}
			// The table is drawn directly on the page content with its left edge at mid-page; a
			// table that would reach below the bottom margin starts a new page, at its top.
			if (yPos - table.getTotalHeight() < _document.bottom())
			{
				_document.newPage();
				yPos = _document.top();
			}
			table.writeSelectedRows(0, -1, width / 2.0f, yPos, _writer.getDirectContent());
			// Moves the next table below this one, leaving a 27 point gap.
			yPos = yPos - table.getTotalHeight() - 27F;

		}

	}
}
