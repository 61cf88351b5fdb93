/*
 * Builds a one-page PDF report for the currently selected record. It embeds a Windows system font,
 * places a banner, logo, product picture and a legal notice at fixed positions, and writes a
 * borderless table of the record's localized attributes. Tables are drawn straight onto the
 * writer's content layer, not into the document flow. The page is finished by StdReport, which
 * receives catalog references only when requested. The caller must supply a Document and PdfWriter
 * that are linked but not yet opened, since the document is opened here.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Attributes;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SelectedMainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.StdReport;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

public final class ReportWriter {
	/**
	 * Fixed disclaimer text printed in small grey italics near the bottom of the page.
	 */
	private static final String m_legalMensions =
			"As part of its on-going improvement,\nExamplecorp reserves the right to modify the characteristics\nor the products described in the following document.\nThe information given is not-contractual.\nFor further details, please contact the Examplecorp company marketing\nof these products in your country.";

	private ReportWriter() {
	}

	public static void writeDocument(Document _document, PdfWriter _writer,
			boolean _withLocaleRefs, HashMap<String, String> _localeRefs)
			throws MalformedURLException, IOException, BadElementException,
			DocumentException {
		_document.open();

		// In order to support minority languages,
		// like Greek, Russian...
		StringBuffer fontFileName =
				new StringBuffer(System.getenv().get("SystemRoot"));
		fontFileName.append(File.separatorChar);
		fontFileName.append("fonts");
		fontFileName.append(File.separatorChar);
		// Arabic, Greek and Russian use times.ttf; other languages use arialuni.ttf. Both are
		// found under the fonts folder of the SystemRoot directory, e.g.
		// C:\Windows\fonts\times.ttf.
		if (LocaleWr.getLanguage().equals("ar") || LocaleWr.getLanguage().equals("el")
				|| LocaleWr.getLanguage().equals("ru")) {
			fontFileName.append("times.ttf");
		}
		else {
			fontFileName.append("arialuni.ttf");
		}
		// Identity-H with embedding writes glyphs by font index and embeds them, so non-Latin
		// scripts display without fonts installed on the reader's system.
		BaseFont bf =
				BaseFont.createFont(fontFileName.toString(), "Identity-H", true);

		Font arial10 = new Font(bf, 10);
		Font arialBold8 = new Font(bf, 8, Font.BOLD);
		Font arial8 = new Font(bf, 8, Font.NORMAL);
		Font arialBold12 = new Font(bf, 12, Font.BOLD);

		URL bannerURL = Resource.getImageFile("BannerDoc.jpg");
		Image banner = Image.getInstance(bannerURL);
		// Absolute positions are in points from the bottom-left corner; the banner is scaled to
		// 22% and placed at (0, 730), near the top of a standard page.
		banner.scalePercent(22);
		banner.setAbsolutePosition(0, 730);
		_document.add(banner);

		URL url = Resource.getImageFile("ABB_standard.jpg");
		Image logo = Image.getInstance(url);
		// The logo keeps its aspect ratio inside a 70 by 35 box, anchored at (490, 50) in the
		// lower right.
		logo.scaleToFit(70, 35);
		logo.setAbsolutePosition(490, 50);
		_document.add(logo);

		MainRecord record = SelectedMainRecords.getSelectedRecord();

		String startingType = record.getStartingType();

		float width = _document.getPageSize().width();
		float height = _document.getPageSize().height();

		float[] columnDefinitionSize = { 50.0F, 50.0F };
		// The attribute table starts at 80% of page height; a page 842 points high gives 673.6.
		float yPos = 0.80F * height;

		PdfPTable table = null;
		PdfPCell cell = null;

		table = new PdfPTable(columnDefinitionSize);
		table.getDefaultCell().setBorder(0);
		table.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.setTotalWidth(0.6F * width);
		table.setLockedWidth(true);

		// The title key is the starting type with spaces turned to underscores and upper-cased in
		// an English locale, so "Star Delta" becomes STAR_DELTA regardless of the default locale's
		// casing rules.
		cell =
				new PdfPCell(new Phrase(LocaleWr.getMessageString(startingType.replace(" ",
						"_").toUpperCase(new Locale("en"))),
						arialBold12));
		cell.setBorder(0);
		cell.setColspan(columnDefinitionSize.length);
		table.addCell(cell);

		// Two blank cells form an empty spacer row under the title.
		table.addCell(new Phrase(" ", arialBold12));
		table.addCell(new Phrase(" ", arialBold12));

		// The single record is wrapped in a record list so the search panel's result builder can
		// produce its display attributes.
		Records records = new MainRecords();
		records.add(record);
		Attributes attributes = MainSearchPanel.getResult(records);

		// skip 1st value
		String attributeName = null;
		String attributeValue = null;
		// Index 0 is skipped; index 1's value goes through the same key transform as the title and
		// is translated, while later values print as stored. Display names have <BR> replaced by a
		// space.
		for (int i = 1; i < attributes.size(); i++) {
			attributeName = attributes.elementAt(i).getDisplayName();
			attributeName = attributeName.replace("<BR>", " ");
			attributeValue = attributes.elementAt(i).getValue();
			if (i == 1) {
				attributeValue =
						attributes.elementAt(i).getValue().toUpperCase(new Locale("en"));
				attributeValue = attributeValue.replace(" ", "_");
				attributeValue = LocaleWr.getMessageString(attributeValue);
			}

			table.addCell(new Phrase(attributeName, arialBold8));
			table.addCell(new Phrase(attributeValue, arialBold8));
		}

		// Rows 0 to -1 means all rows, drawn with the table's top-left corner at x 50, y yPos.
		table.writeSelectedRows(0, -1, 50, yPos, _writer.getDirectContent());

		// The picture is chosen by starting-type prefix and, for direct and reversing starters, by
		// whether the SCPD type is "Fused".
		if (startingType.startsWith("Star")) {
			url = Resource.getImageFile("Star Delta.png");
		}
		else if (startingType.startsWith("Direct")) {
			// fused differentiation?
			if (record.getSCPDType().equals("Fused")) {
				url = Resource.getImageFile("DOL fused.png");
			}
			else {
				url = Resource.getImageFile("DOL.png");
			}
		}
		else if (startingType.startsWith("Rev")) {
			// fused differentiation?
			if (record.getSCPDType().equals("Fused")) {
				url = Resource.getImageFile("Reversing Fused.png");
			}
			else {
				url = Resource.getImageFile("Reversing Starter.png");
			}
		}

		if (null != url) {
			Image photo = Image.getInstance(url);
			// The picture fits within 288 by 172 points, anchored at (5, 340).
			photo.scaleToFit(288, 172);
			photo.setAbsolutePosition(5, 340);
			_document.add(photo);
		}

		// Eleven blank 10-point lines go into the document flow, moving down where later flowing
		// content starts.
		_document.add(new Phrase(new Chunk("\n\n\n\n\n\n\n\n\n\n\n", arial10)));

		table = new PdfPTable(1);
		table.setTotalWidth(200);
		table.setLockedWidth(true);

		// text style of the legal mentions
		Font gray =
				FontFactory.getFont(FontFactory.HELVETICA, 6, Font.ITALIC,
						Color.darkGray);

		cell = new PdfPCell(new Phrase(m_legalMensions, gray));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setColspan(8);
		cell.setBorderWidth(0);
		table.addCell(cell);

		// The one-column, 200-point-wide notice table has its top-left corner at (50, 200).
		table.writeSelectedRows(0, -1, 50, 200, _writer.getDirectContent());

		// catalog references, if any...
		if (_withLocaleRefs) {
			// Catalog references are passed through only when the flag is set; otherwise StdReport
			// gets null.
			StdReport.generate(_localeRefs, _writer, _document, arial8);
		}
		else {
			StdReport.generate(null, _writer, _document, arial8);
		}
	}
}
