package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing;

import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The m_ flag constants are distinct single bits, so several can be combined with | and tested
 * with &, e.g. m_fuse | m_timer gives 0x0005.
 */
@SuppressWarnings("serial")//$NON-NLS-1$
public final class SchemaPanel extends JPanel {
    private JLabel m_iconLabel = new JLabel();
    /**
     * An image name ending with this suffix selects the interlocked variant of the schema;
     * setInterlock adds or strips it.
     */
    private static final String LOCK_SUFFIX = " V"; // Used to know if interlock has to be displayed or not //$NON-NLS-1$
    private String m_iconName = null;
    public static final int m_fuse = 0x0001; // fuse in the circuit
    public static final int m_interlock = 0x0002; // There is inter-lock
    public static final int m_timer = 0x0004; // There is a timer
    public static final int m_thermalOverlay = 0x0008;
    /**
     *
     * Constructor
     */
    public SchemaPanel(String _imageName) {
        super(new BorderLayout());
        setBackground(PanelColors.BACKGROUND_COLOR);

        JPanel whitePanel = new JPanel(new BorderLayout());
        whitePanel.add(m_iconLabel,BorderLayout.CENTER);
        whitePanel.setBackground(PanelColors.BACKGROUND_COLOR);
        
        add(whitePanel,BorderLayout.CENTER);

        add(Box.createHorizontalStrut(5), BorderLayout.EAST);
        // Runs after the label is placed, so the initial image shows as soon as the panel is
        // built.
        setImage(_imageName);
    }
    
    
    /**
     * Displays the named image, or the "General" one if it is not found
     * @param _imageName
     */
    public void setImage(String _imageName) {
        // The requested name is kept even when the fallback image is shown, so setInterlock works
        // on the requested name rather than on "General".
        m_iconName = _imageName;
        ImageIcon icon = Resource.getPngImage(_imageName);
        if (null == icon){
            m_iconLabel.setIcon(Resource.getPngImage("General")); //$NON-NLS-1$
        } else {
            m_iconLabel.setIcon(icon);
        }
    }
    /**
     * Displays the image of the given type, or the "General" one if it is not found
     * @param _type
     */
    public void setImageType(String _type) {
        // Unlike setImage, the name is not stored, so a later setInterlock starts again from the
        // last setImage name.
        ImageIcon icon = Resource.getPngImage(_type);
        if (null == icon){
            m_iconLabel.setIcon(Resource.getPngImage("General")); //$NON-NLS-1$
        } else {
            m_iconLabel.setIcon(icon);
        }
    }
    /**
     * Adds or removes the interlock suffix of the image name and displays it
     * @param _withInterlock
     */
    public void setInterlock(boolean _withInterlock) {
        // With no name yet set, the panel is left unchanged.
        if(null == m_iconName){
            System.out.println("Schema icon name not set ! "); //$NON-NLS-1$
            return;
        }
        // Both branches leave the name unchanged when it is already in the wanted state, so
        // repeated calls never stack or over-strip the suffix: "X V" stays "X V" when the
        // interlock is on, and becomes "X" when it is off.
        if (_withInterlock) {
            if(!m_iconName.endsWith(LOCK_SUFFIX))
                m_iconName += LOCK_SUFFIX;
        } else {
            if(m_iconName.endsWith(LOCK_SUFFIX))
                m_iconName = m_iconName.substring(0, m_iconName.length() - LOCK_SUFFIX.length());
        }
        setImage(m_iconName);
    }
}
