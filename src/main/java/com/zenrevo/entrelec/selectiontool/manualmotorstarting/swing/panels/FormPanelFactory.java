package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.DOLStarterFusedPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.DOLStarterNonFusedPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.ReversingStarterFusedPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.ReversingStarterNonFusedPanel;

public final class FormPanelFactory {
    /**
     * Lookup order matters only for the first match; type names are compared case-insensitively.
     * Schema names ending in " V" already carry the interlock suffix that SchemaPanel uses.
     */
    private static final PanelType[] m_panelTypes = {
        new PanelType("Direct-On-Line Starter fused", DOLStarterFusedPanel.class, "DOL Starter fused"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        new PanelType("Direct-On-Line Starter Manual Motor Starter", DOLStarterNonFusedPanel.class, "DOL Starter non-fused"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        new PanelType("Reversing Starter fused", ReversingStarterFusedPanel.class, "Reversing Starter fused V"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        new PanelType("Reversing Starter Manual Motor Starter", ReversingStarterNonFusedPanel.class, "Reversing Starter non-fused V"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        new StarDeltaPanelType(),
    };
    /**
     * Method for creating the panel
     * @param _typeName The type of panel to create
     * @param _filtersLists The filter list of the application. This list is specific to a panel
     * this is why it is had to the panel
     * @return the panel builded or null if no type found
     */
    public static AbstractFormPanel getFormPanel(String _typeName, FilterLists _filtersLists){
        // Each call builds a new panel instance; null is returned either for an unknown name or
        // when construction fails.
        for (int i = 0; i < m_panelTypes.length; i++) {
            if(m_panelTypes[i].isGoodTypeName(_typeName))
                return m_panelTypes[i].getPanel(_filtersLists);
        }
        return null;
    }
    /**
     * Method for getting the name of the schema associated to a panel
     * @param _typeName The type of panel
     * @return The name of the schema
     */
    public static String getSchemaFileName(String _typeName) {
        for (int i = 0; i < m_panelTypes.length; i++) {
            if(m_panelTypes[i].isGoodTypeName(_typeName))
                return m_panelTypes[i].getSchemaName();
        }
        return null;
    }
    public static StarDeltaPanelType getSDType(){
        // Depends on the StarDeltaPanelType staying at index 4 of m_panelTypes; reordering the
        // array breaks this cast.
        return (StarDeltaPanelType)m_panelTypes[4];
    }

}
