package com.zenrevo.entrelec.selectiontool.manualmotorstarting.util;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MmsWizard;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Save dialog for the PDF report.
 */
@SuppressWarnings("serial")
public final class PDFFileChooser extends JFileChooser {

	public PDFFileChooser() {
		super();
		// The filter only limits what is listed. A typed name may still lack the extension, which
		// getFile adds.
		setFileFilter(new FileNameExtensionFilter("PDF", "pdf"));
	}

	/**
	 * Asks for the file, over the wizard.
	 *
	 * @return the chosen file, with ".pdf" added when it has no such extension; null on cancel
	 */
	public File getFile() {
		// The dialog opens over the wizard's component.
		if (APPROVE_OPTION != showSaveDialog(MmsWizard.getWizardComponent())) {
			return null;
		}
		File file = getSelectedFile();
		// The check ignores case. "report.PDF" is kept, "report" becomes "report.pdf", and
		// "report.txt" becomes "report.txt.pdf".
		if (!file.getName().toLowerCase().endsWith(".pdf")) {
			file = new File(file.getPath() + ".pdf");
		}
		return file;
	}
}
