package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

import javax.swing.JCheckBox;

/**************************************************************************
 * Class <i>HTMLCheckBox</i>
 * this class is used to localize all check boxes which can be multilingual
 **************************************************************************/
public class HTMLCheckBox extends JCheckBox {

	/** label use for localization */
	private String m_label = null;

	/**************************************************************************
	 * constructor
	 * @param _label is a key used as a label of the component. It will be get into the {@link LocaleWr}
	 **************************************************************************/
	public HTMLCheckBox(String _label) {
		// The key is resolved at build time and again in updateUI, so the text follows locale
		// changes.
		super("<html>" + LocaleWr.getMessageString(_label) + "</html>");
		m_label = _label;
	}

	/**************************************************************************
	 * update the display after a change of locale
	 **************************************************************************/
	public void updateUI() {
		super.updateUI();
		// updateUI runs from the JCheckBox constructor before m_label is set, so the null check is
		// needed.
		if(null != m_label){	setText("<html>" + LocaleWr.getMessageString(m_label) + "</html>");	}
	}
}
