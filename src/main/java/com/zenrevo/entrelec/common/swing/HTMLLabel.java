package com.zenrevo.entrelec.common.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

import javax.swing.JLabel;

/**************************************************************************
 * Class <i>HTMLLabel</i>
 * this class is used to localize all label which can be multilingual
 **************************************************************************/
public class HTMLLabel extends JLabel {


	/** label use for localization */
	private String m_label = null;
	/** supplementary text placed AFTER THE TRAILING LOCALIZED TEXT */
	private String	m_postText = null;


	/**************************************************************************
	 * constructor
	 * @param _label is a key used as a label of the component. It will be get into the {@link LocaleWr}
	 **************************************************************************/
	public HTMLLabel(String _label) {
		// An empty post text keeps the later updateUI path free of a null.
		this(_label, "");
	}


	/**************************************************************************
	 * constructor
	 * @param _label is a key used as a label of the component. It will be get into the {@link LocaleWr}
	 * @param _postText is some additional text otherwise not localized.
	 **************************************************************************/
	public HTMLLabel(String _label, String _postText) {
		// A null _postText is written as the text "null" here.
		super("<html>" + LocaleWr.getMessageString(_label) + _postText + "</html>");
		m_label = _label;
		m_postText = _postText;
	}


	/**************************************************************************
	 * update the display after a change of locale
	 **************************************************************************/
	public void updateUI() {
		super.updateUI();
		// updateUI runs from the JLabel constructor before the fields are set, hence the null
		// check.
		if(null != m_label){
			if (null == m_postText) {
				// Unlike the constructor, updateUI adds a space inside each html tag.
				setText("<html> " + LocaleWr.getMessageString(m_label) + " </html>");
			} else {
				setText("<html> " + LocaleWr.getMessageString(m_label) + m_postText +  " </html>");
			}
		}
	}

}
