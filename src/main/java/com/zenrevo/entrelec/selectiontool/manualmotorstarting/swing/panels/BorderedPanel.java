/*
 * Panel that stacks its children vertically on the shared background colour inside an etched
 * border.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

@SuppressWarnings("serial") //$NON-NLS-1$
public final class BorderedPanel extends JPanel {
    public BorderedPanel() {
        super();
        // PAGE_AXIS follows the component orientation, so children run top to bottom in horizontal
        // layouts.
        BoxLayout layout = new BoxLayout(this, BoxLayout.PAGE_AXIS);
        setLayout(layout);
        setBackground(PanelColors.BACKGROUND_COLOR);
        setBorder(BorderFactory.createEtchedBorder());
    }
}
