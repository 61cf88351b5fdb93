package com.zenrevo.entrelec.common.util;

import java.awt.Color;

/**
 * Defines default colors for Display application.
 * Can be used to modify app colors quickly and easily.
 */
public final class DefaultColors {

//--------------------------- Functions <begin>

//++++ static

    static public Color getFillItemColor() {
        // Derived from cyan on each call, so every call returns a fresh darker shade of the same
        // value.
        return Color.cyan.darker();
    }

    static public Color getFilledItemColor() {
        return Color.green;
    }

    static public Color getRequiredTextColor(){
	return Color.red;
    }

}
