/*
 * A Vector of Attribute objects with no members of its own.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

public final class Attributes extends Vector<Attribute>
{
}
