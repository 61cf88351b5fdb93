package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import java.util.Vector;

/**
 * This class is for defining a list of ReportElement objects.
 */
public class ReportElements extends Vector<ReportElement>
{
}
