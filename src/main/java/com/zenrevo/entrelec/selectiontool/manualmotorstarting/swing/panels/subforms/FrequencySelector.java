/*
 * Two grouped radio buttons set the shared CoilVoltage frequency to 50 or 60 Hz, then trigger a
 * global selection update and a repaint of the main form. The default is chosen after
 * construction, on the Swing event thread, from the locale's country code. Mouse presses and
 * clicks read whichever radio is selected and apply its frequency. Item listeners, attached only
 * once the default is set, route keyboard selections through the same mouseClicked path.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.CoilVoltage;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Lets the user choose the coil frequency (50 Hz or 60 Hz); the default depends on the locale's country.
 * 
 */
@SuppressWarnings("serial")
public class FrequencySelector extends SubForm implements MouseListener, ItemListener {
    /**
     * Both radios join one ButtonGroup, so at most one is selected and the if/else-if in the
     * handlers picks it.
     */
    private final JRadioButton m_50Hz = new JRadioButton("50 Hz");
    private final JRadioButton m_60Hz = new JRadioButton("60 Hz");

    public FrequencySelector(final AbstractFormPanel _abstractFormPanel) {
        super(_abstractFormPanel);
        setLayout(new FlowLayout(FlowLayout.CENTER));
        m_50Hz.setBackground(PanelColors.getGreen());
        m_60Hz.setBackground(PanelColors.getGreen());
        setBackground(PanelColors.getGreen());
        final ButtonGroup group = new ButtonGroup();
        group.add(m_50Hz);
        group.add(m_60Hz);
        add(m_50Hz);
        add(m_60Hz);
        // Mouse listeners are added at once; item listeners wait for the deferred default, so its
        // setSelected call does not reach mouseClicked.
        m_50Hz.addMouseListener(this);
        m_60Hz.addMouseListener(this);
        // invokeLater runs the default on the event thread after the constructor returns.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                final String country = LocaleWr.getLocale().getCountry();
                // Country codes JP, US, KR, TW and CA select 60 Hz; CANADA_FRENCH and CANADA share
                // the code CA. A de_DE locale gives DE, matches none and falls to 50 Hz.
                if (0 == country.compareTo(Locale.JAPAN.getCountry()) || 0 == country.compareTo(Locale.US.getCountry()) || 0 == country.compareTo(Locale.KOREA.getCountry())
                        || 0 == country.compareTo(Locale.TAIWAN.getCountry()) || 0 == country.compareTo(Locale.CANADA_FRENCH.getCountry())
                        || 0 == country.compareTo(Locale.CANADA.getCountry())) {
                    m_60Hz.setSelected(true);
                    CoilVoltage.setFrequency(CoilVoltage.F60_Hz);
                } else {
                    m_50Hz.setSelected(true);
                    // The frequency shared by the coil voltages may still be 60 from an earlier form.
                    CoilVoltage.setFrequency(CoilVoltage.F50_Hz);
                }
                // Once the default is set, a radio chosen with the keyboard applies its frequency
                // too.
                m_50Hz.addItemListener(FrequencySelector.this);
                m_60Hz.addItemListener(FrequencySelector.this);
            }
        });
    }

    /**
     * @see com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.SubForm#getTypeName()
     */
    @Override
    public String getTypeName() {
        return "FUSE_RATING";
    }

    @Override
    public Color getPreferredColor() {
        // Null means no preferred color; the constructor paints the panel and radios green itself.
        return null;
    }

    /**
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseClicked(final MouseEvent e) {
        // Reads button state rather than the event, so it works when called with null from
        // itemStateChanged; if neither radio is selected, only revalidate runs.
        if (m_50Hz.isSelected()) {
            CoilVoltage.setFrequency(CoilVoltage.F50_Hz);
            AbstractFormPanel.updateSelection();
            m_mainFormPanel.repaint();
        } else if (m_60Hz.isSelected()) {
            CoilVoltage.setFrequency(CoilVoltage.F60_Hz);
            AbstractFormPanel.updateSelection();
            m_mainFormPanel.repaint();
        }
        this.revalidate();
    }

    /**
     * Applies the frequency of the radio just selected, by the keyboard as by the mouse.
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(final ItemEvent e) {
        // Only SELECTED events pass; the DESELECTED event for the other radio in the group is
        // ignored.
        if (ItemEvent.SELECTED == e.getStateChange()) {
            mouseClicked(null);
        }
    }

    /**
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public void mousePressed(final MouseEvent e) {
        // Mirrors mouseClicked, reading whichever radio is selected when the press arrives.
        if (m_50Hz.isSelected()) {
            CoilVoltage.setFrequency(CoilVoltage.F50_Hz);
            AbstractFormPanel.updateSelection();
            m_mainFormPanel.repaint();
        } else if (m_60Hz.isSelected()) {
            CoilVoltage.setFrequency(CoilVoltage.F60_Hz);
            AbstractFormPanel.updateSelection();
            m_mainFormPanel.repaint();
        }
        this.revalidate();
    }

    /**
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseReleased(final MouseEvent e) {
    }

    /**
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseEntered(final MouseEvent e) {
    }

    /**
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseExited(final MouseEvent e) {
    }
}
