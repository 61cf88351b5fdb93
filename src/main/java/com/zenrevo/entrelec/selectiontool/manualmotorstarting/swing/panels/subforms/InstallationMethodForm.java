/*
 * Lets the user pick a cable type (XLPE or PVC) and installation method B2 or C, and shows the
 * inside and outside cable cross-sections of the first matching record. Combo and radio actions
 * only call AbstractFormPanel.updateSelection. filter removes records of other cable types and
 * enables each method only if a kept record has an outside cross-section for it, moving the
 * selection off a disabled method. updateDatas writes the first record's values with an mm²
 * suffix, or blanks them on empty input. Star-delta panels get an extra Ie x 0.58 row and a
 * PVC-specific inside tooltip.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.common.swing.HTMLLabel;
import com.zenrevo.entrelec.common.swing.HTMLRadioButton;
import com.zenrevo.entrelec.common.swing.LocalizedComboItem;
import com.zenrevo.entrelec.common.swing.SpringUtilities;
import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.ReportElements;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.StarDeltaPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;

/**
 * This form allows to pick a cable type and an installation method (B2 or C) and displays the matching cable
 * cross-sections.
 * 
 */

@SuppressWarnings("serial")
public final class InstallationMethodForm extends SubForm implements ActionListener, RecordsFilter {
    /**
     * The XLPE and PVC values index both m_cableTypeNames and the combo items, so all three
     * orders must match.
     */
    private static int XLPE = 0;
    private static int PVC = 1;
    /**
     * Index chosen by the deferred setup: 1, which is PVC.
     */
    private static int PREFERRED_CABLETYPE = PVC;
    private HTMLRadioButton m_b2Method = new HTMLRadioButton("TT_INSTALLATION_METHOD_B2");
    private HTMLRadioButton m_cMethod = new HTMLRadioButton("TT_INSTALLATION_METHOD_C");
    /**
     * Raw JComboBox whose items are LocalizedComboItem, cast back whenever the selection is read.
     */
    private JComboBox m_comboCableType = new JComboBox();
    private JLabel m_insideCableSection = new JLabel();
    /**
     * Filled only when visible, and it is visible only for star-delta panels; updateDatas tests
     * that visibility.
     */
    private JLabel m_insideCableSectionX058 = new JLabel();
    private JLabel m_outsideCableSection = new JLabel();
    /**
     * Names given to the combo items; filter and the tooltip code read them back through
     * getName().
     */
    private static final String m_cableTypeNames[] = { "XLPE", "PVC" };
    private final JLabel m_installationMethodTxt = new HTMLLabel("INSTALLATION_METHOD", " : ");
    private final HTMLLabel m_cableType = new HTMLLabel("CABLE_TYPE", " : ");
    private final HTMLLabel m_insideCable = new HTMLLabelML("INSIDE_CABLE", " : ", "_1");
    private final HTMLLabel m_insideCableIe058 = new HTMLLabelML("INSIDE_CABLE_IE_X_0_58", " : ", "_3");
    private final HTMLLabel m_outsideCable = new HTMLLabelML("OUTSIDE_CABLE", " : ", "_2");

    /**
     * Builds the form; the Ie x 0.58 row is only shown for star-delta panels.
     */
    public InstallationMethodForm(final AbstractFormPanel _mainFormPanel) {
        super(_mainFormPanel);
        // Four label/value rows (cable type, inside cable, installation method, outside cable);
        // the star-delta branch adds a fifth.
        int numRows = 4;
        final JPanel panel = new JPanel();
        panel.setLayout(new SpringLayout());
        final ButtonGroup group = new ButtonGroup();
        group.add(m_b2Method);
        group.add(m_cMethod);
        // C is the initial choice, selected again in the deferred block below.
        m_cMethod.setSelected(true);

        m_comboCableType.setEditable(false);
        m_comboCableType.addItem(new LocalizedComboItem(m_cableTypeNames[XLPE]));
        m_comboCableType.addItem(new LocalizedComboItem(m_cableTypeNames[PVC]));
        // The listener is attached after both items, so the automatic selection of the first added
        // item fires no selection update.
        m_comboCableType.addActionListener(this);
        panel.add(m_cableType);
        panel.add(m_comboCableType);

        // GridLayout uses the row count when it is non-zero, so the two cells stack in one column,
        // B2 above C.
        final JPanel radioPanel = new JPanel(new GridLayout(2, 2));
        final JPanel b2Panel = new JPanel(new BorderLayout());
        b2Panel.setBackground(getPreferredColor());
        b2Panel.add(m_b2Method, BorderLayout.CENTER);
        final JLabel b2Label = new JLabel("B2 ");
        b2Label.setBackground(getPreferredColor());
        b2Panel.add(b2Label, BorderLayout.WEST);
        radioPanel.add(b2Panel);
        final JPanel cPanel = new JPanel(new BorderLayout());
        cPanel.setBackground(getPreferredColor());
        cPanel.add(m_cMethod, BorderLayout.CENTER);
        final JLabel cLabel = new JLabel("C   ");
        cLabel.setBackground(getPreferredColor());
        cPanel.add(cLabel, BorderLayout.WEST);
        radioPanel.add(cPanel);

        panel.add(m_insideCable);
        panel.add(m_insideCableSection);

        m_installationMethodTxt.setToolTipText(LocaleWr.getMessageString("TT_INSTALLATION_METHOD"));

        // The Ie x 0.58 pair is added between inside cable and installation method so the grid
        // gets its rows in that order; other panels hide the value label instead, which
        // updateDatas later checks.
        if (StarDeltaPanel.class.isInstance(_mainFormPanel)) {
            panel.add(m_insideCableIe058);
            panel.add(m_insideCableSectionX058);
            ++numRows;
        } else m_insideCableSectionX058.setVisible(false);
        panel.add(m_installationMethodTxt);
        panel.add(radioPanel);

        panel.setBackground(getPreferredColor());
        radioPanel.setBackground(getPreferredColor());
        m_b2Method.setBackground(getPreferredColor());
        m_cMethod.setBackground(getPreferredColor());
        panel.add(m_outsideCable);
        panel.add(m_outsideCableSection);

        add(panel);
        m_b2Method.addActionListener(this);
        m_cMethod.addActionListener(this);
        // numRows must match the label/value pairs added above: 4, or 5 with the star-delta row,
        // in 2 columns.
        SpringUtilities.makeCompactGrid(panel, numRows, 2, 5, 5, 5, 5);
        setupToolTips();
        // Runs after construction on the event thread. Moving the combo from index 0 to 1 fires
        // actionPerformed, which calls updateSelection before the explicit call below. Tooltips
        // are then rebuilt.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                m_comboCableType.setSelectedIndex(PREFERRED_CABLETYPE);
                m_cMethod.setSelected(true);
                AbstractFormPanel.updateSelection();
                setupToolTips();
            }
        });
    }

    /**
     * @see javax.swing.JComponent#updateUI()
     */
    @Override
    public void updateUI() {
        // Tooltip texts are set by hand, so they are rebuilt after a look-and-feel change.
        super.updateUI();
        setupToolTips();
    }

    /**
     * Setup tooltips of the various labels.
     */
    private void setupToolTips() {
        // m_cableType is null only when this runs before field initialisation, for example through
        // updateUI from a superclass constructor.
        if (null != m_cableType) {
            m_cableType.setToolTipText(buildToolTipText("TT_CABLE_TYPE"));
            // The inside-cable tooltips go through the main panel's temperature text;
            // setupComboCableTypeTxt then adjusts the inside one for the cable type.
            m_insideCable.setToolTipText(m_mainFormPanel.getTemperatureTxt(buildToolTipText("TT_INSIDE_CABLE")));
            m_insideCableIe058.setToolTipText(m_mainFormPanel.getTemperatureTxt(buildToolTipText("TT_INSIDE_CABLE_IE_X_0_58")));
            m_outsideCable.setToolTipText(buildToolTipText("TT_OUTSIDE_CABLE"));
            m_installationMethodTxt.setToolTipText(LocaleWr.getMessageString("TT_INSTALLATION_METHOD"));
            setupComboCableTypeTxt();
        }
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter#filter(com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records)
     */
    @Override
    public void filter(final Records _records) {
        // Both methods start disabled and are re-enabled only by kept records that carry an
        // outside cross-section for that method.
        m_cMethod.setEnabled(false);
        m_b2Method.setEnabled(false);
        // The combo has a selection from construction on, since adding its first item selects it.
        final String cableType = ((LocalizedComboItem) m_comboCableType.getSelectedItem()).getName();
        // Walks backwards so removeElementAt does not shift indexes still to be visited.
        for (int i = _records.size() - 1; i > -1; --i) {
            final MainRecord temp = (MainRecord) _records.elementAt(i);
            if (!temp.isCableType(cableType)) _records.removeElementAt(i);
            else {
                if (null != temp.getCableCrosssectionOutsideB2()) m_b2Method.setEnabled(true);
                if (null != temp.getCableCrosssectionOutsideC()) m_cMethod.setEnabled(true);
            }
        }
        // When the selected method ends up disabled, the selection moves to the other method, with
        // both action listeners removed during the switch and re-added after. If both are disabled
        // it still moves: B2 selected with both disabled ends with C selected.
        if (m_b2Method.isSelected() && !m_b2Method.isEnabled()) {
            m_b2Method.removeActionListener(this);
            m_cMethod.removeActionListener(this);
            m_cMethod.setSelected(true);
            m_b2Method.addActionListener(this);
            m_cMethod.addActionListener(this);
        } else if (m_cMethod.isSelected() && !m_cMethod.isEnabled()) {
            m_b2Method.removeActionListener(this);
            m_cMethod.removeActionListener(this);
            m_b2Method.setSelected(true);
            m_b2Method.addActionListener(this);
            m_cMethod.addActionListener(this);
        }

        // Second pass removes any record whose getCableType() differs from the selected item's
        // name under compareTo.
        for (int i = _records.size() - 1; i > -1; --i) {
            final MainRecord temp = (MainRecord) _records.elementAt(i);
            if (0 != temp.getCableType().compareTo(((LocalizedComboItem) m_comboCableType.getSelectedItem()).getName())) _records.removeElementAt(i);
        }
        // With no records left, the outside label keeps its previous text here; updateDatas clears
        // it on empty input.
        if (null != _records && 0 < _records.size()) updateOutsideCableSection((MainRecord) _records.firstElement());

    }

    /**
     * Update the outside cable crosssection value display depending on the switch selection state for either C or B2 configurations.
     * 
     * @param record
     */
    private void updateOutsideCableSection(final MainRecord record) {
        // Text comes from the method selected now, C's value otherwise B2's. A null value leaves
        // it empty and suppresses the unit: 2.5 under C gives "2.5 mm²", null gives an empty
        // label.
        final StringBuffer outside = new StringBuffer();
        if (null != record) {
            if (m_cMethod.isSelected()) {
                if (null != record.getCableCrosssectionOutsideC()) outside.append(record.getCableCrosssectionOutsideC());
            } else if (m_b2Method.isSelected() && (null != record.getCableCrosssectionOutsideB2())) outside.append(record.getCableCrosssectionOutsideB2());
        }
        if (0 < outside.length()) outside.append(" mm\u00b2");
        m_outsideCableSection.setText(outside.toString());
    }

    @Override
    public void updateDatas(final Records _records) {
        // Only the first record is displayed; an empty list clears all three labels.
        if ((0 < _records.size()) && (null != _records.firstElement())) {
            final MainRecord first = (MainRecord) _records.firstElement();
            final StringBuffer inside = new StringBuffer();
            inside.append(((MainRecord) _records.firstElement()).getCableCrosssectionInside_Ie());
            inside.append(" mm\u00b2");
            m_insideCableSection.setText(inside.toString());
            updateOutsideCableSection(first);
            // Visibility, fixed in the constructor, decides this, so only star-delta panels fill
            // the Ie x 0.58 label.
            if (m_insideCableSectionX058.isVisible()) {
                final StringBuffer inside058 = new StringBuffer();
                inside058.append(((MainRecord) _records.firstElement()).getCableCrosssectionInside_Iex058());
                inside058.append(" mm\u00b2");
                m_insideCableSectionX058.setText(inside058.toString());
            }
        } else {
            m_outsideCableSection.setText("");
            m_insideCableSectionX058.setText("");
            m_insideCableSection.setText("");
        }
        // Called on every update so the inside tooltip follows the current cable type.
        setupComboCableTypeTxt();
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        // Combo and radio changes all end here; filter and updateDatas are not called from this
        // form directly.
        AbstractFormPanel.updateSelection();
    }

    /**
     * Update cable type tooltip.
     */
    private void setupComboCableTypeTxt() {
        // String.replace swaps every occurrence: for star-delta with PVC each "55" in the current
        // inside tooltip becomes "40", and in every other case each "40" becomes "55". Switching
        // back to XLPE therefore restores the text.
        if (StarDeltaPanel.class.isInstance(m_mainFormPanel) && ((LocalizedComboItem) m_comboCableType.getSelectedItem()).getName().equals("PVC")) m_insideCable
                .setToolTipText(m_insideCable.getToolTipText().replace("55", "40"));
        else m_insideCable.setToolTipText(m_insideCable.getToolTipText().replace("40", "55"));
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.SubForm#getReportElements()
     */
    @Override
    public ReportElements getReportElements() {
        return super.getReportElements();
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.SubForm#isFilled()
     */
    @Override
    public boolean isFilled() {
        // Already true after construction, since C is selected and the first addItem selects index
        // 0.
        return (m_b2Method.isSelected() || m_cMethod.isSelected()) && (-1 < m_comboCableType.getSelectedIndex());
    }

    /**
     * Wraps the localized message in centered HTML so Swing renders the tooltip as HTML; text T
     * becomes <html><body><center>T</center></body></html>.
     */
    private static String buildToolTipText(final String _identifier) {
        final StringBuffer sb = new StringBuffer("<html><body><center>");
        sb.append(LocaleWr.getMessageString(_identifier));
        sb.append("</center></body></html>");
        return sb.toString();
    }

    @Override
    public Color getPreferredColor() {
        // The shared background color, which the constructor also applies to the inner panel, the
        // radio panel and the radios.
        return PanelColors.BACKGROUND_COLOR;
    }
}
