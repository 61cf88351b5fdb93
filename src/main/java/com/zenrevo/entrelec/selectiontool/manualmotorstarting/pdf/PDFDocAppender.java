/*
 * Merges chosen pages from several PDFs into one output file with iText's PdfCopy. Callers pass a
 * list of AppendDocumentInfo objects; each holds PageInfo entries that pair a source URL with page
 * numbers. Pages are copied in list order, and the first page source fixes the output page size. A
 * private helper can also render one page with a bold text footer into an in-memory PDF.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.Resource;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PRAcroForm;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import javax.swing.JOptionPane;

public final class PDFDocAppender {

	private PDFDocAppender() {
	}

	private static byte[] writePageFooter(PdfReader _reader, String _strFooter,
			int _pageNumber) {
		try {

			// Create new document
			Document document =
					new Document(_reader.getPageSizeWithRotation(1), 150, 0,
							_reader.getPageSizeWithRotation(1).height() - 35, 0);
			ByteArrayOutputStream bs = new ByteArrayOutputStream();

			// Pdf Writer
			PdfWriter writer = PdfWriter.getInstance(document, bs);

			document.open();

			PdfContentByte cb = writer.getDirectContent();

			PdfImportedPage page = writer.getImportedPage(_reader, _pageNumber);
			// The identity matrix draws the imported page unscaled at the origin, under any footer
			// text.
			cb.addTemplate(page, 1, 0, 0, 1, 0, 0);

			Font helveticaBold = new Font(Font.HELVETICA, 8.5F, Font.BOLD);

			// got a footer string?
			if (null != _strFooter) {
				document.add(new Paragraph(10, _strFooter, helveticaBold));
			}

			document.close();
			return bs.toByteArray();
		}
		catch (Exception err) {
			err.printStackTrace();
		}

		// Any failure while rendering is printed and null is returned, so callers must handle a
		// null array.
		return null;
	}

	public final static boolean appendPdfFiles(File _outFile,
			Vector<AppendDocumentInfo> _pdfPages) throws Exception {
		Document document = null;
		PdfCopy writer = null;
		boolean creation = true;
		FileOutputStream fileOutputStream = null;
		try {
			// The output file is opened before any reading; if that fails a localized error dialog
			// is shown and false is returned without touching the inputs.
			fileOutputStream = new FileOutputStream(_outFile);
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(null,
					LocaleWr.getMessageString("MSG_OPENING_FILE_FOR_WRITE_ERROR"),
					LocaleWr.getMessageString("MSG_INFO"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}

		try {
			for (int p = 0; p < _pdfPages.size(); p++) {
				AppendDocumentInfo documentInfo = _pdfPages.elementAt(p);
				Vector<PageInfo> pages = documentInfo.getPages();
				for (PageInfo currentPage : pages) {
					String currentFile = currentPage.getPageSource().toString();
					PdfReader reader = null;
					// URLs pointing inside a jar cannot be opened directly, so the file name after
					// the last slash is looked up as a bundled resource instead.
					if (currentFile.contains(".jar!")) { // is the file inside a .jar?
						reader =
								new PdfReader(Resource.getPdfFile(currentFile.substring(currentFile.lastIndexOf('/') + 1)));
					}
					else {
						reader = new PdfReader(currentFile);
					}

					int n = 1;
					Vector<Integer> pagesNum = currentPage.getPages();

					// got a file?
					if (null != reader) {
						n = pagesNum.size();
					}

					// Document and PdfCopy are created lazily on the first page, using page 1 of
					// that first reader for the output page size.
					if (creation) {
						document =
								new Document(reader.getPageSizeWithRotation(1));
						writer =
								new PdfCopy(document,
										fileOutputStream);
						creation = false;
						document.open();
					}

					// Add pages in new file
					PdfImportedPage page = null;

					try {
						for (int i = 0; i < n; i++) {
							page =
									writer.getImportedPage(reader,
											pagesNum.elementAt(i).intValue());
							writer.addPage(page);
						}

						// Interactive form fields are copied only when the source has an AcroForm.
						PRAcroForm form = reader.getAcroForm();
						if (form != null) {
							writer.copyAcroForm(reader);
						}
						// Releasing each reader after its pages are copied, and closing it, keeps memory
						// bounded when many documents are merged.
						writer.freeReader(reader);
						writer.flush();
						fileOutputStream.flush();
						Thread.yield();
					}
					catch (OutOfMemoryError me) {
						me.printStackTrace();
						throw me;
					}
					finally {
						reader.close();
					}
				}
			}

			// With an empty input list the writer was never created, and nothing is written.
			if (null == writer) {
				return false;
			}
			writer.flush();
			fileOutputStream.flush();
			if (null != document) {
				document.close();
			}
		}
		finally {
			// The output file is released whatever happened while copying.
			fileOutputStream.close();
		}

		return true;
	}
}
