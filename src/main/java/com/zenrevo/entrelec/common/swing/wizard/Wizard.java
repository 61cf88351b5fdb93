package com.zenrevo.entrelec.common.swing.wizard;

import com.zenrevo.entrelec.common.swing.JButtonEx;
import com.zenrevo.entrelec.common.util.LocaleWr;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**************************************************************************
 * Class <i>Wizard</i>
 * a dialog of registered pages ({@link WizardPanelDescriptor}) walked with
 * the Back, Next (Finish on the last page) and Cancel buttons, with a side
 * panel and the logo beside the pages.
 * <br>
 * Without owner the wizard is its own modal dialog; with an owner it fills
 * that container.
 **************************************************************************/
public class Wizard implements ActionListener, PropertyChangeListener {

	/** returned by showModalDialog when the wizard is closed by Finish */
	public static final int FINISH_RETURN_CODE = 0;
	/** returned by showModalDialog when the wizard is closed by Cancel or by its window */
	public static final int CANCEL_RETURN_CODE = 1;
	/** returned by showModalDialog while the wizard is still open */
	public static final int OPEN_RETURN_CODE = -1;

	/** property names of the button texts, see {@link #propertyChange(PropertyChangeEvent)} */
	public static final String BACK_BUTTON_TEXT_PROPERTY = "backButtonTextProperty";
	public static final String NEXT_BUTTON_TEXT_PROPERTY = "nextButtonTextProperty";

	private final WizardModel m_model = new WizardModel();
	/** the modal dialog, null where the wizard fills an owner */
	private final JDialog m_ownDialog;
	/** the container the wizard fills: the owner or the content pane of its dialog */
	private final Container m_content;
	/**
	 * Set once in the constructor and never changed. close() looks up the window again on every
	 * call.
	 */
	private final JFrame m_frame;

	private final CardLayout m_cardLayout = new CardLayout();
	private final JPanel m_cardPanel = new JPanel(m_cardLayout);
	private final JButton m_backButton = new JButton();
	private final JButton m_nextButton = new JButton();
	private final JButton m_cancelButton = new JButtonEx("CANCEL");

	/**
	 * Stays OPEN_RETURN_CODE until close() runs. For the wizard's own dialog, it also changes once
	 * showModalDialog's setVisible returns.
	 */
	private int m_returnCode = OPEN_RETURN_CODE;

	/**************************************************************************
	 * Constructor
	 * @param _owner the container the wizard fills, or null for a modal dialog
	 * @param _titleKey key of the title in the message bundle
	 * @param _sidePanel panel shown beside the pages, under the logo
	 **************************************************************************/
	public Wizard(final Container _owner, final String _titleKey, final JPanel _sidePanel) {
		if (null == _owner) {
			// true makes the dialog modal, so setVisible in showModalDialog blocks until the
			// dialog closes. The title is looked up once, here.
			m_ownDialog = new JDialog((Frame)null, LocaleWr.getMessageString(_titleKey), true);
			m_content = m_ownDialog.getContentPane();
			m_frame = null;
		} else {
			m_ownDialog = null;
			m_content = _owner;
			// a wizard built again in the same owner replaces the previous one
			m_content.removeAll();
			// The owner must already be inside its window at this point. Otherwise no frame is
			// kept and no title is set.
			final Window window = SwingUtilities.getWindowAncestor(_owner);
			m_frame = (window instanceof JFrame) ? (JFrame)window : null;
			if (null != m_frame) {	m_frame.setTitle(LocaleWr.getMessageString(_titleKey));	}
		}

		final LogoPanel logo = new LogoPanel();
		logo.setBackground(Color.white);
		logo.setPreferredSize(new Dimension(200, 70));
		final JPanel sideColumn = new JPanel(new BorderLayout());
		sideColumn.setBackground(Color.white);
		sideColumn.add(logo, BorderLayout.NORTH);
		if (null != _sidePanel) {	sideColumn.add(_sidePanel, BorderLayout.CENTER);	}
		final JPanel side = new JPanel(new BorderLayout());
		side.setBackground(Color.white);
		// NORTH keeps the logo and side panel at their preferred height at the top. The rest of
		// the west column stays plain white.
		side.add(sideColumn, BorderLayout.NORTH);

		m_backButton.addActionListener(this);
		m_nextButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(m_backButton);
		buttons.add(m_nextButton);
		buttons.add(m_cancelButton);
		final JPanel south = new JPanel(new BorderLayout());
		south.add(new JSeparator(), BorderLayout.NORTH);
		south.add(buttons, BorderLayout.CENTER);

		m_cardPanel.setBackground(Color.white);
		// The owner's own layout is replaced.
		m_content.setLayout(new BorderLayout());
		m_content.add(side, BorderLayout.WEST);
		m_content.add(m_cardPanel, BorderLayout.CENTER);
		m_content.add(south, BorderLayout.SOUTH);
	}

	/**************************************************************************
	 * @return the model holding the current and previously displayed pages
	 **************************************************************************/
	public final WizardModel getModel() {	return m_model;	}

	/**************************************************************************
	 * @return the frame holding the wizard, null when it is its own dialog or its owner is in no JFrame
	 **************************************************************************/
	public final JFrame getFrame() {	return m_frame;	}

	/**************************************************************************
	 * @return the modal dialog, or the owner container given to the constructor
	 **************************************************************************/
	public final Container getDialog() {	return (null != m_ownDialog) ? m_ownDialog : m_content;	}

	/**************************************************************************
	 * register a page and set its wizard
	 * @param _id the identifier of the page
	 * @param _descriptor the page
	 **************************************************************************/
	public final void registerWizardPanel(final Object _id, final WizardPanelDescriptor _descriptor) {
		_descriptor.setWizard(this);
		// The card is named by _id.toString() and shown under the same name, so two ids with equal
		// strings would share one card name.
		m_cardPanel.add(_descriptor.getPanelComponent(), _id.toString());
		m_model.registerPanel(_id, _descriptor);
	}

	/**************************************************************************
	 * show the page of the given identifier
	 * @param _id the identifier of the page
	 * @throws WizardPanelNotFoundException for an unknown identifier
	 **************************************************************************/
	public final void setCurrentPanel(final Object _id) {
		// An unknown id leaves both the model and the shown card unchanged, then throws.
		final WizardPanelDescriptor descriptor = m_model.setCurrentPanel(_id);
		if (null == descriptor) {	throw new WizardPanelNotFoundException();	}

		// the buttons follow the page rules first, so that the page may change them
		m_backButton.setText(getBackText());
		// Back is enabled only when the page names a back page. A null back id would not be found,
		// so Back must stay off then.
		m_backButton.setEnabled(null != descriptor.getBackPanelDescriptor());
		// getNextText reads the model, which already holds the new page, so the last page shows
		// Finish.
		m_nextButton.setText(getNextText());
		// Next is enabled again on every page change. A page that needs input first can switch it
		// off from its hooks.
		m_nextButton.setEnabled(true);

		descriptor.aboutToDisplayPanel();
		// aboutToDisplayPanel runs while the previous card is still showing. displayingPanel runs
		// once the new card is up.
		m_cardLayout.show(m_cardPanel, _id.toString());
		descriptor.displayingPanel();
	}

	/**************************************************************************
	 * @return the localized text of the Back button
	 **************************************************************************/
	public final String getBackText() {	return LocaleWr.getMessageString("BACK");	}

	/**************************************************************************
	 * @return the localized text of the Next button: Finish on the last page
	 **************************************************************************/
	public final String getNextText() {
		// Before any page is shown there is no current page, and the text reads Next.
		final WizardPanelDescriptor current = m_model.getCurrentPanelDescriptor();
		if (null != current && null == current.getNextPanelDescriptor()) {
			return LocaleWr.getMessageString("FINISH");
		}
		return LocaleWr.getMessageString("NEXT");
	}

	/**
	 * The next page change enables it again.
	 */
	public final void setNextFinishButtonEnabled(final boolean _enabled) {	m_nextButton.setEnabled(_enabled);	}

	public final boolean getNextFinishButtonEnabled() {	return m_nextButton.isEnabled();	}

	/**************************************************************************
	 * puts the new text of a button text property on its button
	 * @param _evt names BACK_BUTTON_TEXT_PROPERTY or NEXT_BUTTON_TEXT_PROPERTY
	 **************************************************************************/
	public void propertyChange(final PropertyChangeEvent _evt) {
		// Other property names are ignored. The new value must be a String, or the cast throws
		// ClassCastException.
		if (BACK_BUTTON_TEXT_PROPERTY.equals(_evt.getPropertyName())) {
			m_backButton.setText((String)_evt.getNewValue());
		} else if (NEXT_BUTTON_TEXT_PROPERTY.equals(_evt.getPropertyName())) {
			m_nextButton.setText((String)_evt.getNewValue());
		}
	}

	/**************************************************************************
	 * Back, Next/Finish and Cancel
	 **************************************************************************/
	public void actionPerformed(final ActionEvent _evt) {
		// Back and Next dereference the current page, so they expect a page to be shown.
		final WizardPanelDescriptor current = m_model.getCurrentPanelDescriptor();
		if (m_backButton == _evt.getSource()) {
			// Back follows the page's declared back id, not the page the model shows as previously
			// displayed.
			setCurrentPanel(current.getBackPanelDescriptor());
		} else if (m_nextButton == _evt.getSource()) {
			// A page with no next id is the last one, and its Finish closes the wizard.
			if (null == current.getNextPanelDescriptor()) {	close(FINISH_RETURN_CODE);	}
			else {	setCurrentPanel(current.getNextPanelDescriptor());	}
		} else if (m_cancelButton == _evt.getSource()) {
			close(CANCEL_RETURN_CODE);
		}
	}

	/**************************************************************************
	 * shows the wizard; where it is its own dialog, waits until it closes
	 * @return FINISH_RETURN_CODE or CANCEL_RETURN_CODE once closed, OPEN_RETURN_CODE
	 *         where the wizard fills an owner and is still open
	 **************************************************************************/
	public final int showModalDialog() {
		// The window is looked up at call time. If the content is not in a window yet, nothing is
		// shown and the current code is returned.
		final Window window = SwingUtilities.getWindowAncestor(m_content);
		// A window that is already visible, such as the owner's frame after a first call, is
		// neither resized nor shown again.
		if (null != window && !window.isVisible()) {
			// Example: the window gets a fixed 1200 x 780 and is centred on the screen.
			window.setSize(1200, 780);
			window.setLocationRelativeTo(null);
			// This call blocks for the modal dialog. For an owner's JFrame it returns at once, and
			// the result is OPEN_RETURN_CODE until Finish or Cancel.
			window.setVisible(true);
			// the own modal dialog is closed once setVisible returns; its close box is a Cancel
			if (null != m_ownDialog && OPEN_RETURN_CODE == m_returnCode) {	m_returnCode = CANCEL_RETURN_CODE;	}
		}
		return m_returnCode;
	}

	/**************************************************************************
	 * closes the window of the wizard as its close box does, so that its
	 * window listeners are told; the own dialog is released too
	 **************************************************************************/
	private void close(final int _returnCode) {
		// The code is set before the closing event is sent, so window listeners and the waiting
		// showModalDialog see the final code.
		m_returnCode = _returnCode;
		final Window window = SwingUtilities.getWindowAncestor(m_content);
		if (null != window) {
			// Sent as a close-box event, so the window's listeners and default close operation
			// run. What happens to an owner's frame depends on that frame.
			window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
		}
		// Only the wizard's own dialog is disposed here. An owner's window is left to its close
		// operation.
		if (null != m_ownDialog) {	m_ownDialog.dispose();	}
	}
}
