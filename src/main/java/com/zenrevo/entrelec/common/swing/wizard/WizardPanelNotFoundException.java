/*
 * Declares an unchecked exception type with no fields or constructors of its own.
 */
package com.zenrevo.entrelec.common.swing.wizard;

/**
 * Extending RuntimeException means throwers need no throws clause and callers need no catch.
 */
public class WizardPanelNotFoundException extends RuntimeException {}
