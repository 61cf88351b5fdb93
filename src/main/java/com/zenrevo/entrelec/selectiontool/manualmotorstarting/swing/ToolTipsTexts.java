/*
 * Maps tooltip keys to message keys and returns the localized message wrapped in an HTML body with
 * a white background, or null for a key not in the map.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing;

import com.zenrevo.entrelec.common.util.LocaleWr;

import java.util.HashMap;

@SuppressWarnings("serial")//$NON-NLS-1$
public final class ToolTipsTexts extends HashMap<String, String> {
    private static final String m_body = "<html><body bgcolor=\"FFFFFF\">"; //$NON-NLS-1$

    private static final ToolTipsTexts m_instance = new ToolTipsTexts();
    
    private ToolTipsTexts(){
        super();
        put("CoordinationTypes", "TT_COORDINATION_TYPE"); //$NON-NLS-1$ //$NON-NLS-2$
        put("RatedShortCircuitCurent", "TT_RATED_SHORT_CIRDUIT_CURRENT"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * The message is looked up on each call, so the text follows the current locale.
     */
    public static String getText(String _key){
        String text = m_instance.get(_key);
        if(null != text)
            return m_body + LocaleWr.getMessageString(text)+ "</body></html>"; //$NON-NLS-1$
        else
            return null;
    }
}
