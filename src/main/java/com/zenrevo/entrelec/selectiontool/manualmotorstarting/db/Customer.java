/*
 * Person subtype that adds no members; Project holds one as its customer.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

public class Customer extends Person
{
}
