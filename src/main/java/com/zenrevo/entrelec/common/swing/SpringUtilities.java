package com.zenrevo.entrelec.common.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**************************************************************************
 * Class <i>SpringUtilities</i>
 * lays out the children of a container that uses a SpringLayout
 **************************************************************************/
public final class SpringUtilities {

	private SpringUtilities() { }

	/**************************************************************************
	 * Lays the children out in a grid, row by row, where each column is as wide
	 * as the widest preferred width of its children and each row as high as the
	 * highest preferred height of its children; the cells neither stretch nor
	 * shrink. The container is then sized to hold the grid.
	 * @param _parent the container, which uses a SpringLayout
	 * @param _rows number of rows
	 * @param _cols number of columns
	 * @param _initialX x of the first column
	 * @param _initialY y of the first row
	 * @param _xPad gap between columns
	 * @param _yPad gap between rows
	 **************************************************************************/
	public static void makeCompactGrid(Container _parent, int _rows, int _cols,
									   int _initialX, int _initialY, int _xPad, int _yPad) {
		// Throws ClassCastException unless the parent uses a SpringLayout.
		final SpringLayout layout = (SpringLayout)_parent.getLayout();

		Spring x = Spring.constant(_initialX);
		// All columns are placed first, then all rows. The two passes only share the children's
		// constraints.
		for (int c = 0; c < _cols; c++) {
			Spring width = Spring.constant(0);
			for (int r = 0; r < _rows; r++) {
				// Each cell is held at its preferred width, so the column width is the widest
				// preferred width and never stretches. A column with no rows stays at width 0.
				width = Spring.max(width, new PreferredSpring(getConstraints(_parent, r, c, _cols).getWidth()));
			}
			for (int r = 0; r < _rows; r++) {
				final SpringLayout.Constraints constraints = getConstraints(_parent, r, c, _cols);
				constraints.setX(x);
				constraints.setWidth(width);
			}
			// Example: with _initialX 5, column widths 80 and 120 and _xPad 10, the columns start
			// at 5 and 95, and x ends at 225.
			x = Spring.sum(x, Spring.sum(width, Spring.constant(_xPad)));
		}

		Spring y = Spring.constant(_initialY);
		for (int r = 0; r < _rows; r++) {
			Spring height = Spring.constant(0);
			for (int c = 0; c < _cols; c++) {
				height = Spring.max(height, new PreferredSpring(getConstraints(_parent, r, c, _cols).getHeight()));
			}
			for (int c = 0; c < _cols; c++) {
				final SpringLayout.Constraints constraints = getConstraints(_parent, r, c, _cols);
				constraints.setY(y);
				constraints.setHeight(height);
			}
			y = Spring.sum(y, Spring.sum(height, Spring.constant(_yPad)));
		}

		final SpringLayout.Constraints parentConstraints = layout.getConstraints(_parent);
		// x and y still include the pad added after the last column and row, so the parent's right
		// and bottom edges lie one pad past the last cell.
		parentConstraints.setConstraint(SpringLayout.SOUTH, y);
		parentConstraints.setConstraint(SpringLayout.EAST, x);
	}

	/**************************************************************************
	 * a spring held at the preferred value of another one
	 **************************************************************************/
	private static final class PreferredSpring extends Spring {
		private final Spring m_spring;

		PreferredSpring(Spring _spring) {	m_spring = _spring;	}

		/**
		 * Every value reads the wrapped spring's preferred value at call time, so a child whose
		 * preferred size changes is picked up by the next layout.
		 */
		public int getMinimumValue() {	return m_spring.getPreferredValue();	}

		public int getPreferredValue() {	return m_spring.getPreferredValue();	}

		public int getMaximumValue() {	return m_spring.getPreferredValue();	}

		public int getValue() {	return m_spring.getPreferredValue();	}

		/**
		 * Ignored, so the layout cannot move the spring off its preferred value.
		 */
		public void setValue(int _value) { }
	}

	private static SpringLayout.Constraints getConstraints(Container _parent, int _row, int _col, int _cols) {
		// Children fill the grid row by row in the order they were added. Example: with 3 columns,
		// row 2, column 1 is child 7. The parent must hold at least _rows * _cols children, or
		// getComponent throws ArrayIndexOutOfBoundsException.
		final Component child = _parent.getComponent(_row * _cols + _col);
		return ((SpringLayout)_parent.getLayout()).getConstraints(child);
	}
}
