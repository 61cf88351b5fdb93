package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * A group of products.
 */
public class Products extends Vector<Product>
{
}
