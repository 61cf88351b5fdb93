package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.swing.HTMLCheckBox;
import com.zenrevo.entrelec.common.swing.JButtonEx;
import com.zenrevo.entrelec.common.swing.panelImg;
import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.AppendDocumentInfo;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.CatalogFileName;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.PDFDocAppender;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.PDFPagesViewer;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.ReportWriter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.SchemaUpdater;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.ResultPane;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.util.PDFFileChooser;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Last wizard step: shows the result report, copies it to the clipboard and writes it as a PDF
 * that is followed by catalog pages.
 */
public final class PDFPanel extends JPanel implements ActionListener {
	private ResultPane m_resultPane = null;

	private Document m_document = null;

	private final JPanel m_bottomPanel = new JPanel(new FlowLayout());

	private final JButton m_copyInfos = new JButtonEx("COPY");
	private final JButton m_printPdf = new JButtonEx("GENERATE_DOCUMENT");

	private PdfWriter m_writer = null;
	/** The stream of the temp file that m_writer writes the report to */
	private FileOutputStream m_tempStream = null;
	
	private panelImg animPanel = null;	

	HashMap<String,String> m_localeRefs = null;
	
	public PDFPanel() {
		super(new BorderLayout());
		
		setBackground(PanelColors.BACKGROUND_COLOR);
		
		try {
			// If the file cannot be read the map stays null and the pane and report writer get
			// null instead of a map.
			m_localeRefs = DataCache.parseStrHash("./localerefs.txt");
		} catch (IOException ex) {
			// do nothing
		}
		
		m_resultPane = new ResultPane(m_localeRefs);

		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.add(BorderLayout.CENTER, m_resultPane.getScrollPane());

		m_copyInfos.setIcon(Resource.getIcon16("Copy"));
		m_copyInfos.addActionListener(this);
		m_bottomPanel.add(m_copyInfos);

		m_printPdf.setIcon(Resource.getPngImage("PdfPrint"));
		m_printPdf.addActionListener(this);
		m_bottomPanel.add(m_printPdf);

		HTMLCheckBox cbLocaleRefs = m_resultPane.getCbLocaleRefs();
		if (null != cbLocaleRefs) {
			m_bottomPanel.add(cbLocaleRefs);
			cbLocaleRefs.addActionListener(this);
		}
		
		m_bottomPanel.setBackground(PanelColors.BACKGROUND_COLOR);
		centerPanel.add(BorderLayout.SOUTH, m_bottomPanel);

		add(BorderLayout.CENTER, centerPanel);
		add(SchemaUpdater.getFinalSelectionSchemaPanel(), BorderLayout.WEST);
	}

	/**
	 * Handles the generate, copy and locale references actions.
	 */
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(m_printPdf)) {
			final File file = selectDestPdfFile();
			if (file == null)
				return;
			// The glass pane is created on the first generate only and is reused by later ones.
			if (animPanel == null) {
				animPanel = new panelImg(false,false);
				Image img = Resource.getImage("anim1.gif").getImage();
				animPanel.setImages(img, null);
				getRootPane().setGlassPane(animPanel);
			}
			animPanel.manageThreadRefresh(true);

			Thread thread_ManagePDFResult = null;

			// The PDF is built off the event thread so the animation keeps repainting; a failure is
			// reported, and the finally block stops it whether or not generation fails.
			thread_ManagePDFResult = new Thread(new Runnable() {
				public void run() {
					try {
						updateReport(file, true);
					} catch (Exception ex) {
						ex.printStackTrace();
						reportFailure(ex);
					} finally {
						animPanel.manageThreadRefresh(false);
					}
				}
			});
			thread_ManagePDFResult.setPriority(Thread.NORM_PRIORITY);
			thread_ManagePDFResult.start();
		} else if (e.getSource().equals(m_copyInfos)) {
			m_resultPane.selectAll();
			m_resultPane.copy();
		} else if (e.getSource().equals(m_resultPane.getCbLocaleRefs())) {
			m_resultPane.fillReport();
		}
	}

	/**
	 * Builds the PDF into a temp file, appends catalog dimension pages into the target, then opens
	 * the target once it is written; a failure is reported. With _save false no writer is made,
	 * so the method returns after refreshing the pane. The temp file is deleted at the end.
	 */
	public void updateReport(File file, boolean _save) {
		// A fresh document is needed on every call because each one is closed after writing.
		m_document = new Document(PageSize.A4, 25, 25, 25, 25);
		
		m_resultPane.fillReport();
		
    MainDocumentFiles mdf = null;
    
		try
		{
			if (_save) {
				// initializes the writer with the file and with the document...
				mdf = setupPDFWriter(file);				
			}
			// Null also means the writer could not be opened; the user was already told by
			// setupPDFWriter.
			if (null == mdf)
				return;
			
			
      HTMLCheckBox cbLocaleRefs = m_resultPane.getCbLocaleRefs();
			ReportWriter.writeDocument(m_document, m_writer, (cbLocaleRefs != null ? m_resultPane.getCbLocaleRefs().isSelected() : false), m_localeRefs);
			// The product tables may have gone on to further pages.
			final int reportPages = m_writer.getPageNumber();
			
			// The temp file must be closed and complete before the appender reads it.
			m_document.close();

			
			Vector<AppendDocumentInfo> pdfPagesList = new Vector<AppendDocumentInfo>();
			// add the infos to append the catalog pages of the products in our pdf...
			Vector<String> pagesListDoc = new Vector<String>();
			// Every page of the temp file is appended.
			for (int page = 1; page <= reportPages; page++) {
				pagesListDoc.add(Integer.toString(page));
			}
			AppendDocumentInfo doc = new AppendDocumentInfo(mdf.getTemp().toURI().toURL(), pagesListDoc);
			pdfPagesList.add(doc);

			Vector<String> strDimsPages = DataCache.getCatalogDimensionsPages();
			// Catalog pages are added only when the cache lists at least one page.
			if (null != strDimsPages && !strDimsPages.isEmpty()) {
				pdfPagesList.add(new AppendDocumentInfo(CatalogFileName.getURL(),strDimsPages));
			}

			// Generate our final pdf using our original document and the catalog pages
			boolean written = false;
			try {
				written = PDFDocAppender.appendPdfFiles(mdf.getTarget(), pdfPagesList);
			} catch (Exception ex2) {
				// A failed append is reported, and the viewer is not asked to open the target.
				ex2.printStackTrace();
				reportFailure(ex2);
			}

			if (written && _save && null != mdf.getTarget())
				PDFPagesViewer.showPdfDocument( mdf.getTarget().getCanonicalPath() );
		}
		catch(IOException ex1) {
			ex1.printStackTrace();
			reportFailure(ex1);
		} catch (DocumentException ex) {
			ex.printStackTrace();
			reportFailure(ex);
		}
		finally {
			// The temp file is released whatever happened while the report was written, then
			// deleted.
			if (null != mdf) {
				try {
					m_tempStream.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				mdf.m_temp.delete();
			}
		}
	}

	/**
	 * Tells the user that the document could not be generated, and why.
	 */
	private void reportFailure(Exception _ex) {
		JOptionPane.showMessageDialog(this, _ex.toString(), LocaleWr.getMessageString("MSG_INFO"), JOptionPane.ERROR_MESSAGE);
	}
	
	public void fillReportPanel() {
		m_resultPane.fillReport();
	}

	/**
	 * Returns null when the user cancels, the file is read-only or overwrite is refused.
	 */
	private File selectDestPdfFile() {
		PDFFileChooser fileChooser = new PDFFileChooser();
		File file = fileChooser.getFile();
		if (null != file) {
			if (file.exists()) {
				if (!file.canWrite()) {
					JOptionPane.showConfirmDialog(this, LocaleWr.getMessageString("MSG_DESINATION_FILE_CANNOT_BE_OVERWRITTEN") + "\n" + file.getName(), "",
							JOptionPane.YES_NO_OPTION);
					return null;
				}
				// Only an explicit NO aborts; closing the dialog counts as consent to overwrite.
				int result = JOptionPane.showConfirmDialog(this, LocaleWr.getMessageString("ASK_FILE_OVERWRITE") + "\n" + file.getName(), "", JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.NO_OPTION)
					return null;
			}
			return file;
		}
		return null;
	}

	/**
	 * Pairs the user's target file with a lazily created temp file that receives the raw report.
	 */
	private final class MainDocumentFiles {
		private File m_target = null;
		private File m_temp = null;
		
		MainDocumentFiles(File _target) {
			m_target = _target;
		}
		
		public File getTarget() { return m_target; }
		/**
		 * The temp file is created once per instance, so repeated calls return the same file;
		 * updateReport deletes it at its end.
		 */
		public File getTemp() throws IOException {
			if (null == m_temp)
				m_temp = File.createTempFile("mmst","tmp");

			return m_temp;
		}
	} 
	
	/**
	 * Also sets m_writer as a side effect; returns null after showing an error if the temp file
	 * cannot be opened.
	 */
	private MainDocumentFiles setupPDFWriter(File file) throws FileNotFoundException, DocumentException {
		try {
			MainDocumentFiles mdf = new MainDocumentFiles(file);
			m_tempStream = new FileOutputStream(mdf.getTemp());
			m_writer = PdfWriter.getInstance(m_document, m_tempStream);
			return mdf;
		} catch (Exception ex) {
			StringBuffer msg = new StringBuffer(LocaleWr.getMessageString("CANNOT_OPEN_FILE"));
			msg.append("\n");
			msg.append(file.getName());
			msg.append("\n");
			msg.append(LocaleWr.getMessageString("FOR_WRITING"));
			JOptionPane.showMessageDialog(this, msg.toString(), "", JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

}
