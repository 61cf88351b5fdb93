package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables;

import com.zenrevo.entrelec.common.util.DefaultColors;
import com.zenrevo.entrelec.common.util.LocaleWr;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This class extends JComboBox by implementing TableCellEditor and TableCellRenderer and
 * defining a default value to get...
 */
public class ComboBoxRenderer extends JComboBox implements TableCellEditor, TableCellRenderer
{
	/**
	 * Row that the editor was last assigned to; setRow also changes the background to the filled
	 * colour.
	 */
	private int m_row = 0;
	/**
	 * The string to be returned if the selected item is null<br>
	 * the string can be invoked to the LocaleWr.
	 */
	private String m_defaultValue = null;

	/**
	 * Constructor <br>
	 *
	 * @param _items
	 *            the items of the combo
	 * @param _defaultValue
	 *            the value to get if the selected item is null
	 */
	public ComboBoxRenderer(Object[] _items, String _defaultValue) {
		// this(_items) has already cleared the selection before the default value is set here.
		// With the one-argument constructor the default stays null, and null is what gets looked
		// up.
		this(_items);
		m_defaultValue = _defaultValue;
	}// ComboBoxRenderer(Object[] _items, String _defaultValue)

	/**
	 * Constructor <br>
	 *
	 * @param _items
	 *            the items of the combo
	 */
	public ComboBoxRenderer(Object[] _items) {
		super(_items);
		// Starts in the fill colour. setRow switches it to the filled colour, and nothing in this
		// class switches it back.
		this.setBackground(DefaultColors.getFillItemColor());
		// The combo starts with no selection, so getSelectedItem returns the localized default.
		this.setSelectedIndex(-1);
	}// ComboBoxRenderer(Object[] _items)

	/**
	 * OverWritten method <br>
	 * returns a default string defined into the constructor if the selected item
	 * is null
	 *
	 * @return the selected item
	 */
	@Override
	public Object getSelectedItem() {
		// When nothing is selected, the localized m_defaultValue is returned instead of null.
		// Callers never see null unless the lookup itself returns null.
		Object selectedItem = super.getSelectedItem();
		if (null == selectedItem)
		{
			// On retourne une valeur par default...
			return LocaleWr.getMessageString(m_defaultValue);
		} else
		{
			return selectedItem;
		}
	}// getSelectedItem()

	/**
	 * "setRow" method <br>
	 *
	 * @param _row
	 */
	public final void setRow(int _row) {
		this.setBackground(DefaultColors.getFilledItemColor());
		// Only records the row. The editor and renderer methods ignore it, so callers read it back
		// through getRow.
		m_row = _row;
	}// setRow(int _row)

	/**
	 * "getRow" method <br>
	 *
	 * @return the row
	 */
	public final int getRow() {
		return m_row;
	}// getRow()

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing
	 * .JTable, java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// The same combo is returned for every cell; value, row and column are ignored.
		return this;
	}// getTableCellEditorComponent(JTable table, Object value, boolean
		// isSelected, int row, int column)

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing
	 * .JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Like the editor, the combo renders its own selection.
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public final Object getCellEditorValue() {
		// A committed edit with nothing selected yields the localized default, not null.
		return this.getSelectedItem();
	}// getCellEditorValue()

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * javax.swing.CellEditor#isCellEditable(java.util.EventObject)
	 */
	public final boolean isCellEditable(EventObject anEvent) {
		// Any event, including a single click, may start editing. The table model still decides
		// per cell.
		return true;
	}// isCellEditable(EventObject anEvent)

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
	 */
	public final boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}// shouldSelectCell(EventObject anEvent)

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public final boolean stopCellEditing() {
		// Editing always stops successfully, and because listener registration is ignored, the
		// table is never notified of editing events.
		return true;
	}// stopCellEditing()

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public final void cancelCellEditing() {

	}// cancelCellEditing()

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * javax.swing.CellEditor#addCellEditorListener(javax.swing.event.CellEditorListener
	 * )
	 */
	public final void addCellEditorListener(CellEditorListener l) {

	}// addCellEditorListener(CellEditorListener l)

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * javax.swing.CellEditor#removeCellEditorListener(javax.swing.event.CellEditorListener
	 * )
	 */
	public final void removeCellEditorListener(CellEditorListener l) {

	}// removeCellEditorListener(CellEditorListener l)

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.JComboBox#setSelectedIndex(int)
	 */
	@Override
	public final void setSelectedIndex(int _anIndex) {
		// JComboBox throws IllegalArgumentException for an index below -1 or at least the item
		// count. The method is final, so subclasses cannot drop the refresh that follows.
		super.setSelectedIndex(_anIndex);
		// The UI is refreshed after every selection change, including the change made in the
		// constructor.
		updateUI();
	}// setSelectedIndex(int anIndex)
}// class ComboBoxRenderer extends JComboBox implements TableCellEditor
