/*
 * Keeps the wizard's three schema image panels in step. A single instance, registered as an
 * Observer, reloads every panel's image from MainSearchPanel's current schema file name when
 * notified. Static calls can also switch images by a type suffix or toggle the interlock variant
 * on all three at once.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;

import java.util.Observable;
import java.util.Observer;

public final class SchemaUpdater implements Observer {
    private static final SchemaPanel[] m_schemaPanel = new SchemaPanel[3];
    private static MainSearchPanel m_mainSearchPanel = null;

    /**
     * Must stay declared after the panel array: static fields initialise in order, and this
     * constructor fills that array.
     */
    private static final SchemaUpdater m_instance = new SchemaUpdater();

    private SchemaUpdater() {
        super();
        for (int i = 0; i < m_schemaPanel.length; i++)
            m_schemaPanel[i] = new SchemaPanel("General"); //$NON-NLS-1$
    }
    
    public static void setMainSearchPanel(MainSearchPanel _combosSearchPanel){
        m_mainSearchPanel = _combosSearchPanel;
    }
    public void update(Observable o, Object arg) {
        updateImage();
    }
    public static void updateImage() {
        for (int i = 0; i < m_schemaPanel.length; i++)
            m_schemaPanel[i].setImage(MainSearchPanel.getSchemaFileName());
    }
    /**
     * Uses setImageType, so each panel's remembered name is unchanged and a later setInterlock
     * still works from the name last set by updateImage().
     */
    public static void updateImage(String _type) {
        for (int i = 0; i < m_schemaPanel.length; i++)
            m_schemaPanel[i].setImageType(MainSearchPanel.getSchemaFileName() + _type);
    }
    /**
     * @return Returns the mainSchemaPanel.
     */
    public static SchemaPanel getMainSchemaPanel() {
        return m_schemaPanel[0];
    }
    /**
     * @return Returns the selectionSchemaPanel.
     */
    public static SchemaPanel getSelectionSchemaPanel() {
        return m_schemaPanel[1];
    }
    /**
     * @return Returns the finalSelectionSchemaPanel.
     */
    public static SchemaPanel getFinalSelectionSchemaPanel() {
        return m_schemaPanel[2];
    }
    /**
     * @return Returns the instance.
     */
    public static SchemaUpdater getInstance() {
        return m_instance;
    }
    public static void setInterlock(boolean _withInterlock){
        for (int i = 0; i < m_schemaPanel.length; i++)
            m_schemaPanel[i].setInterlock(_withInterlock);
    }
}
