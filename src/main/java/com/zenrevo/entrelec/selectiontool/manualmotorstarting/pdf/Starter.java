/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

public class Starter {
}
