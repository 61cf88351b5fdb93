package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.common.swing.HTMLLabel;
import com.zenrevo.entrelec.common.util.LocaleWr;

/**
 * A localized label followed by a subscript number, the footnote that the help text explains:
 * with the suffix "_2" the key "OUTSIDE_CABLE" shows as "Outside cable<sub>2</sub>".
 */
@SuppressWarnings("serial")
public final class HTMLLabelML extends HTMLLabel {
	private String m_key = null;
	private String m_postText = null;
	/** the number shown as subscript */
	private String m_number = null;

	/**
	 * @param _label key of the text in the message bundle
	 * @param _postText text shown after the subscript, not localized
	 * @param _suffix "_" followed by the number shown as subscript
	 */
	public HTMLLabelML(String _label, String _postText, String _suffix) {
		super(_label, _postText);
		m_key = _label;
		m_postText = _postText;
		// Every underscore is removed: "_2" gives "2", and "_1_b" gives "1b". A null suffix throws
		// NullPointerException.
		m_number = _suffix.replace("_", "");
		// Replaces the text set by the superclass constructor.
		updateText();
	}

	@Override
	public void updateUI() {
		super.updateUI();
		// updateUI runs from the JLabel constructor before the fields are set
		if (null != m_key) {
			updateText();
		}
	}

	private void updateText() {
		// The message is looked up again on each call, so every updateUI shows the current
		// locale's text.
		setText("<html>" + LocaleWr.getMessageString(m_key) + "<sub>" + m_number + "</sub>" + m_postText + "</html>");
	}
}
