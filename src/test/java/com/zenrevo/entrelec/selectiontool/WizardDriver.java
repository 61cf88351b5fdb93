package com.zenrevo.entrelec.selectiontool;

import com.zenrevo.entrelec.common.swing.ComboSearch;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ComboBoxRenderer;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ComboTable;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Drives the wizard that MotorStarting.main builds, the way a user does: through its buttons,
 * combos and radios, on the event thread.
 */
public final class WizardDriver
{
    private WizardDriver() { }

    /** Starts the program as its desktop start does and waits until the first page is shown. */
    public static void start() throws Exception
    {
        MotorStarting.main(new String[0]);
        idle();
    }

    /** Starts the program in English and goes on to the main page. */
    public static void startOnTheMainPage() throws Exception
    {
        System.setProperty("user.language", "en");
        start();
        click("Next >");
    }

    /** Waits until the event thread has run what is queued, and what that queued in turn. */
    public static void idle() throws Exception
    {
        // Six rounds also run what earlier rounds queued, up to that depth; longer chains are not
        // waited for.
        for (int i = 0; i < 6; i++)
            SwingUtilities.invokeAndWait(() -> { });
    }

    /** Runs on the event thread, then waits for idle. */
    public static <T> T onEdt(Callable<T> _call) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            // An exception from the call is carried off the event thread and rethrown below, so
            // the test fails with its own cause.
            try { result.set(_call.call()); } catch (Exception ex) { failure.set(ex); }
        });
        if (null != failure.get())
            throw failure.get();
        idle();
        return result.get();
    }

    /** The showing components of a type, in the order of the component trees. */
    public static <T extends Component> List<T> all(Class<T> _type)
    {
        List<T> found = new ArrayList<T>();
        for (Window window : Window.getWindows())
            if (window.isShowing())
                collect(window, _type, found);
        return found;
    }

    private static <T extends Component> void collect(Component _c, Class<T> _type, List<T> _found)
    {
        // A component that is not showing hides its whole subtree, so nothing under it is
        // collected.
        if (!_c.isShowing())
            return;
        if (_type.isInstance(_c))
            _found.add(_type.cast(_c));
        if (_c instanceof Container)
            for (Component child : ((Container)_c).getComponents())
                collect(child, _type, _found);
    }

    /** The showing button whose text, without its html tags, is the given one. */
    public static <T extends AbstractButton> T button(Class<T> _type, String _text)
    {
        for (T b : all(_type))
            if (_text.equals(b.getText().replaceAll("<[^>]*>", "").trim()))
                return b;
        throw new AssertionError("no button " + _text);
    }

    public static JButton button(String _text) { return button(JButton.class, _text); }

    /** Clicks a button; returns whether it was enabled, i.e. whether the click did anything. */
    public static boolean click(AbstractButton _button) throws Exception
    {
        // isEnabled is read in the same event-thread task as the click, so the result is the state
        // the click met.
        return onEdt(() -> { boolean enabled = _button.isEnabled(); _button.doClick(); return enabled; });
    }

    public static void click(String _text) throws Exception { click(button(_text)); }

    /** Clicks a component with the mouse: pressed, released, clicked. */
    public static void mouseClick(Component _c) throws Exception
    {
        onEdt(() -> {
            for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
                _c.dispatchEvent(new MouseEvent(_c, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1));
            return null;
        });
    }

    /** Chooses an item of a search combo of the main page: 0 starting type ... 4 power. */
    public static void search(int _combo, Object _item) throws Exception
    {
        select(searchCombo(_combo), _item);
    }

    /** The combo of a search combo of the main page: 0 starting type ... 4 power. */
    public static ComboSearch searchCombo(int _combo)
    {
        List<ComboSearch> combos = new ArrayList<ComboSearch>();
        for (MainSearchPanel panel : all(MainSearchPanel.class))
            collect(panel, ComboSearch.class, combos);
        // The index counts ComboSearch instances in component order across the showing main pages.
        // It throws if no main page is showing.
        return combos.get(_combo);
    }

    public static void select(JComboBox _combo, Object _item) throws Exception
    {
        onEdt(() -> { _combo.setSelectedItem(_item); return null; });
    }

    /** Chooses the item at an index in the first row combo of the table whose combo column has that header. */
    public static ComboBoxRenderer choose(String _header, int _index) throws Exception
    {
        for (ComboTable table : all(ComboTable.class))
            if (_header.equals(table.getColumnName(comboColumn(table))))
            {
                // The selection is made on the row-0 renderer of the editable column, not through
                // a cell editor.
                ComboBoxRenderer combo = (ComboBoxRenderer)table.getCellRenderer(0, comboColumn(table));
                onEdt(() -> { combo.setSelectedIndex(_index); return null; });
                return combo;
            }
        throw new AssertionError("no table " + _header);
    }

    private static int comboColumn(ComboTable _table)
    {
        for (int c = 0; c < _table.getColumnCount(); c++)
            if (_table.isCellEditable(0, c))
                return c;
        // Returns -1 when no cell of row 0 is editable.
        return -1;
    }
}
