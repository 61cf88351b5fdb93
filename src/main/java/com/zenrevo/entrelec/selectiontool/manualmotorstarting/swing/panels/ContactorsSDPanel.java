/*
 * Abstract form panel built on a FilterLists. Its inner row component is a right-aligned label
 * followed by three read-only text fields, and each row passes itself to addObserverToFilters when
 * it is created.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsTableData;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;

import java.util.Observable;
import java.util.Observer;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/*
 * TODO complete this panel
 */

@SuppressWarnings("serial")//$NON-NLS-1$
public abstract class ContactorsSDPanel extends AbstractFormPanel {

    public ContactorsSDPanel(FilterLists _filtersLists) {
        super(_filtersLists);
    }
    
    /**
     * Inner class, so each row belongs to an enclosing ContactorsSDPanel and its constructor
     * reaches that panel's addObserverToFilters.
     */
    class TreeValuesLine extends JPanel implements Observer{
        private JLabel m_attrName = new JLabel();
        private JTextField m_type = new JTextField(12);
        private JTextField m_voltage = new JTextField(12);
        private JTextField m_orderCode = new JTextField(12);

        RecordsTableData m_recordsDatas = null;
        public TreeValuesLine(String _attrName, String _type, String _orderCode) {
            BoxLayout layout = new BoxLayout(this, BoxLayout.LINE_AXIS);
            
            m_attrName.setHorizontalAlignment(SwingConstants.RIGHT);
            m_type.setEditable(false);
            m_voltage.setEditable(false);
            m_orderCode.setEditable(false);
    
            add(m_attrName);
            add(m_type);
            add(m_voltage);
            add(m_orderCode);
            // sets components name for easy test debugging
            m_attrName.setName(_attrName);
            // The constructor strings become component names, not displayed text, so tests can
            // find the label and the type and order-code fields by name.
            m_type.setName(_type);
            m_orderCode.setName(_orderCode);
            addObserverToFilters(this);
        }
        public void update(Observable o, Object arg) {
        }
    }
}
