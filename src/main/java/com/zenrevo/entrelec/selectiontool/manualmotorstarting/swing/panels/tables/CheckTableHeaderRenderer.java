package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the header of the combo column as a check box showing the column name. ComboTable reads
 * it as the lock that makes every row take the same choice; it starts ticked, as the row lock of
 * ComboReportTableModel starts on.
 */
@SuppressWarnings("serial")
public final class CheckTableHeaderRenderer extends JCheckBox implements TableCellRenderer
{
	public CheckTableHeaderRenderer()
	{
		super();
		setSelected(true);
		setHorizontalAlignment(SwingConstants.CENTER);
		// A JCheckBox paints no border by default. Without this line, the bevel below would not
		// show.
		setBorderPainted(true);
		setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	}

	public Component getTableCellRendererComponent(JTable _table, Object _value, boolean _isSelected,
			boolean _hasFocus, int _row, int _column)
	{
		// One component serves the whole header. Only the text comes from _value, and a null value
		// gives an empty label. The ticked state is kept between paints and changes only through
		// setSelected.
		setText(null == _value ? "" : _value.toString());
		return this;
	}
}
