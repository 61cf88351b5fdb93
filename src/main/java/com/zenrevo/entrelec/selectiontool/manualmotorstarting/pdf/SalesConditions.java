/*
 * Declares a class whose only member is a public no-argument constructor.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

public class SalesConditions {

	public SalesConditions() {
	}
}
