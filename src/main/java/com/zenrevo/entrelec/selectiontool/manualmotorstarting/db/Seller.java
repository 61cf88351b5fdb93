/*
 * Declares Seller as a Person subtype that adds no members of its own.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

public class Seller extends Person
{
}
