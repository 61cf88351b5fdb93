/*
 * Holds the colors shared by the subforms: a white background constant plus five fixed tints
 * returned by static getters, for example green at RGB 204, 255, 204. The private constructor
 * keeps the class from being instantiated, so callers use only the statics.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import java.awt.Color;

public class PanelColors {
    public final static Color BACKGROUND_COLOR = Color.white;
    private final static Color m_yellow = new Color( 255, 255, 153 ); // 255, 255, 153
    private final static Color m_green = new Color( 204, 255, 204 ); // 204, 255, 204
    private final static Color m_orange = new Color( 255, 204, 153 );
    private final static Color m_grey = new Color( 192, 192, 192 );
    private final static Color m_violet = new Color( 204, 153, 255 );
    
    private PanelColors() {	}
    
    public static final Color getYellow() {
        return m_yellow;
    }
    public static final Color getGreen() 
    {
        return m_green;
    }
    public static final Color getOrange() 
    {
        return m_orange;
    }
    public static final Color getGrey() 
    {
        return m_grey;
    }
    public static final Color getViolet() 
    {
        return m_violet;
    }
}
