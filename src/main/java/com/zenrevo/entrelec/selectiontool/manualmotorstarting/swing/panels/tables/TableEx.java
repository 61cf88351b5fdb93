/*
 * A JTable with a white background, a fixed row height and a custom header renderer, in which only
 * the first column acts as a row selector. prepareRenderer draws a selected first-column cell in
 * cyan, switches the table to row selection for that row, and makes the first column bold. Other
 * non-editable columns keep the table background. updateUI re-reads the column names from the
 * model so the headers follow renamed columns, then fires a data change and repaints.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * TableEx.
 */

public class TableEx extends JTable
{

	private Color m_background = null;

	public TableEx(AbstractTableModel _tableModel)
	{
		super(_tableModel);
		setBackground(Color.white);
		UIManager.getDefaults();
		m_background = Color.white;

		// Selection starts disabled; prepareRenderer turns on row selection once a first-column
		// cell is selected.
		setRowHeight(20);
		setRowSelectionAllowed(false);
		setColumnSelectionAllowed(false);
		getTableHeader().setDefaultRenderer(new TableHeaderRendererEx());
		getTableHeader().setReorderingAllowed(false);
	}

	public final int getTotalHeight()
	{
		Dimension dim = getPreferredSize();
		// Returns the preferred table height plus a fixed 19 pixels.
		int totalHeight = dim.height + 19;
		return totalHeight;
	}

	/* (non-Javadoc)
	 * @see javax.swing.JTable#prepareRenderer(
	 * javax.swing.table.TableCellRenderer, int, int)
	 **/
	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex)
	{
		Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
		// Editable cells, such as combo cells, keep the renderer's own background.
		if (isCellEditable(rowIndex, vColIndex))
			c.setBackground(c.getBackground());
		else
		{
			if (vColIndex == 0)
			{
				// Selecting the first column selects the whole row
				if (isCellSelected(rowIndex, vColIndex))
				{
					c.setBackground(Color.cyan);
					setRowSelectionAllowed(true);
					setColumnSelectionAllowed(false);
					setRowSelectionInterval(rowIndex, rowIndex);
				}
				if (!c.getFont().isBold())
					c.setFont(c.getFont().deriveFont(Font.BOLD));
			}
			else
			{
				// m_background and the table background are both white, so selection in these
				// columns shows no highlight.
				if (isCellSelected(rowIndex, vColIndex))
					c.setBackground(m_background);
				else
					c.setBackground(getBackground()); /** Revert to the table background **/
			}
		}
		return c;
	}

	public class TableHeaderRendererEx extends JLabel implements TableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
												int rowIndex, int vColIndex)
		{
			setText(value.toString());
			// The header's first column is bold to match the bold first column of the body.
			if (0 == vColIndex)
			{
				if (!getFont().isBold())
					setFont(getFont().deriveFont(Font.BOLD));
			}
			else
			{
				if (!getFont().isPlain())
					setFont(getFont().deriveFont(Font.PLAIN));
			}
			// The raised bevel border is created once and then reused on later calls, since the
			// renderer is a single shared label.
			if (null == getBorder())
				setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			return this;
		}

		// The following overrides are intentionally empty
		@Override
		public void validate()
		{
		}

		@Override
		public void revalidate()
		{
		}

		protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
		{
		}

		public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
		{
		}
	}

	public void updateUI()
	{
		super.updateUI();
		updateHeaders();
		((AbstractTableModel) getModel()).fireTableDataChanged();
		repaint();
	}

	public void updateHeaders()
	{
		// View index i is used as the model index, which holds because the constructor disables
		// column reordering.
		for (int i = getModel().getColumnCount() - 1; i > -1; i--)
		{
			TableColumn column = getColumnModel().getColumn(i);
			column.setHeaderValue(getModel().getColumnName(i));
		}
		getTableHeader().repaint();
	}
}
