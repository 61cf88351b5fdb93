/*
 * Links a case-insensitive type name to a form panel class and a schema image name, and builds
 * panels by reflection through the class's public constructor that takes a FilterLists.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.common.util.Logging;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;

import java.lang.reflect.Constructor;

public class PanelType {
    private String m_typeName = null;
    private Class m_type = null;
    protected String m_schemaName = null; 
    
    public PanelType(String _typeName, Class _type, String _schemaName){
        m_typeName = _typeName;
        m_type = _type;
        m_schemaName = _schemaName;
    }

    public final boolean isGoodTypeName(String _askedName){
        if(null == _askedName) return false;
        // Both sides are lower-cased, so "Reversing Starter Fused" matches "reversing starter
        // fused"; a null request never matches.
        return (0 == m_typeName.toLowerCase().compareTo(_askedName.toLowerCase()));
        
    }

    public final AbstractFormPanel getPanel(FilterLists _filtersLists) {
        try {
            Class[] paramTypes = new Class[1];
            paramTypes[0] = FilterLists.class;
            // Only a public constructor with exactly one FilterLists parameter is found; any
            // lookup or construction failure is printed, logged and turned into a null result.
            Constructor constructor = m_type.getConstructor(paramTypes);
            Object panel = constructor.newInstance(_filtersLists);
            return (AbstractFormPanel)panel;
        } catch (Exception ex) {
            ex.printStackTrace();
            Logging.exception(this,ex);
            return null;
        }
    }
    public final boolean isType(Object _o){
        if(null == _o) return false;
        // Exact class equality: an instance of a subclass of the stored class does not count.
        return m_type.equals(_o.getClass());
    }
    public final String getSchemaName(){
        return m_schemaName;
    }

}
