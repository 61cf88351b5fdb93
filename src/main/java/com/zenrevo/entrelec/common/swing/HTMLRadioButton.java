package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

import javax.swing.JRadioButton;

/**************************************************************************
 * Class <i>HTMLRadioButton</i>
 * this class is used to localize all radio which can be multilingual
 **************************************************************************/
public class HTMLRadioButton extends JRadioButton{
	/** label key for localization */
	private String m_label = null;
	/** tooltip key for localization */
	private String m_tooltip = null;

	/**************************************************************************
	 * constructor
	 * @param _label is a key used as a label of the component. It will be get into the {@link LocaleWr}
	 **************************************************************************/
	public HTMLRadioButton(String _label) {
	// A null tooltip key means no tooltip is set.
	this(_label, null);
	}

	/**************************************************************************
	 * constructor
	 * @param _label is a key used as a label of the component. It will be get into the {@link LocaleWr}
	 * @param _tooltip is a key used as a tooltip of the component. It will be get into the {@link LocaleWr}
	 **************************************************************************/
	public HTMLRadioButton(String _label, String _tooltip) {
		super("<html>" + LocaleWr.getMessageString(_label) + "</html>");
		m_label = _label;
		m_tooltip = _tooltip;

		if (null != m_tooltip) { setToolTipText(LocaleWr.getMessageString(m_tooltip)); }
	}

	/**************************************************************************
	 * update the display after a change of locale
	 **************************************************************************/
	public void updateUI() {
		super.updateUI();
		// Both keys are null while the superclass constructor calls updateUI, so the checks skip
		// that first call.
		if(null != m_label){	setText("<html>" + LocaleWr.getMessageString(m_label) + "</html>");	}
		if (null != m_tooltip) { setToolTipText(LocaleWr.getMessageString(m_tooltip)); }
	}
}
