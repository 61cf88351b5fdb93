/*
 * Lets the user choose between electrical and mechanical-plus-electrical interlocking and pick an
 * interlocking unit from a combo table, then narrows the candidate records to match. updateDatas
 * fills the table with the distinct units found in the records. filter removes records that
 * disagree with the chosen unit or interlocking mode. Each radio click clears the table's unit
 * choice and asks AbstractFormPanel to recompute the selection. The m_initOk flag is shared
 * between these methods: updateDatas rebuilds the table once, and a radio click clears the flag so
 * the next call rebuilds it.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.common.swing.HTMLLabel;
import com.zenrevo.entrelec.common.swing.HTMLRadioButton;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.InterlockUnit;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.InterlockUnits;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports.ReportElements;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.SchemaUpdater;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.FormPanelFactory;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.ComboTable;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.InterlockUnitTableModel;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public final class InterlockUnitForm extends SubForm implements ActionListener, RecordsFilter, TableModelListener {
	private final HTMLRadioButton m_electrical = new HTMLRadioButton( "ELECTRICAL" );
	private final HTMLRadioButton m_mechanical = new HTMLRadioButton( "MECHANICAL_AND_ELECTRICAL" );
	
	/**
	 * Last radio button clicked; it is null until the deferred click from the constructor, so that
	 * first click always counts as a change of mode.
	 */
	private HTMLRadioButton m_currentButton = null;
	
	/**
	 * Set once updateDatas has built the unit list, and cleared by actionPerformed so the list is
	 * rebuilt after the interlocking mode changes.
	 */
	private boolean m_initOk = false;
	
	private InterlockUnitTableModel m_interlockUnitTableModel = null;
    
    public InterlockUnitForm( final AbstractFormPanel _mainFormPanel, final boolean _isSDType ) {
    	super( _mainFormPanel );
    	final HTMLLabel label = new HTMLLabel( "INTERLOCKING_TYPE", " : " );
    	label.setFont( new Font( label.getFont().getName(), Font.BOLD, label.getFont().getSize() ) );
    	// Adding radio buttons
    	final ButtonGroup group = new ButtonGroup();
    	group.add( m_electrical );
    	group.add( m_mechanical );
    	final JPanel radiopanel = new JPanel( new FlowLayout() );
    	radiopanel.add( label );
    	radiopanel.add( Box.createVerticalStrut( 15 ) );
    	radiopanel.add( m_electrical );
    	radiopanel.add( m_mechanical );
    	radiopanel.setBackground( PanelColors.BACKGROUND_COLOR );
    	m_electrical.setBackground( PanelColors.BACKGROUND_COLOR );
    	m_mechanical.setBackground( PanelColors.BACKGROUND_COLOR );
    	
    	add( Box.createVerticalStrut( 5 ) );
    	add( radiopanel );
    	
    	// Adding custom table for mechanical interlocking unit
    	m_interlockUnitTableModel = new InterlockUnitTableModel( null );
    	setupTable( m_interlockUnitTableModel, "INTERLOCKING_UNIT" );
    	
    	m_electrical.addActionListener( this );
    	m_mechanical.addActionListener( this );
    	
        // The initial click is queued on the event thread, so it runs after construction has
        // finished. doClick fires actionPerformed just as a user click would, choosing electrical
        // for the star-delta variant and mechanical otherwise.
        SwingUtilities.invokeLater( new Runnable() {
            public void run () 
            {
            	if ( _isSDType ) 
            	{
            	    m_electrical.doClick();
            	}
            	else 
            	{
            	    m_mechanical.doClick();
            	}
            }
        } );
    }
    
	public void actionPerformed( final ActionEvent e ) {
		m_initOk = false;
		// Switching mode discards the table's unit choice, because a unit picked under one mode
		// may not fit the other. Clicking the button that is already current keeps the choice.
		if ( ! e.getSource().equals( m_currentButton ) ) {
			(( InterlockUnitTableModel )m_table.getModel() ).resetType();
			m_table.validate();
			AbstractFormPanel.updateSelection();
		}
		if ( HTMLRadioButton.class.isInstance( e.getSource() ) ) {
			m_currentButton = ( HTMLRadioButton )e.getSource();
		}
	}

	public void filter( final Records _records ) {
		String interlockUnit = null;
		final InterlockUnitTableModel model = ( InterlockUnitTableModel )m_table.getModel();
		interlockUnit = model.getType();
		System.out.println( interlockUnit );
		boolean electricalChoicePossible = false;
		// The loop walks backwards so that removeElementAt(i) never shifts a record that has not
		// been visited yet.
		for ( int i = _records.size() - 1; i > -1; i-- ) {
			final MainRecord current = ( MainRecord )_records.elementAt( i );
			final String currentInterlockUnit = current.getInterlockUnit();
			// A record is dropped for a unit mismatch only when a unit is chosen and the record
			// names a different one. For example, with unit "A" chosen, records naming "A", "B"
			// and no unit keep "A" and the record with no unit.
			if (	
					null != interlockUnit &&
					! interlockUnit.isEmpty() &&
					null != currentInterlockUnit &&
					0 != interlockUnit.compareTo( currentInterlockUnit ) )
			{
				_records.removeElementAt( i );
			}
			else {
				// This is measured before the mode check below, so the electrical button stays
				// enabled whenever any unit-matching record allows electrical interlocking, even
				// while mechanical mode removes that record.
				if ( current.isElectricalInterlocking() ) {
					electricalChoicePossible = true;
				}
				if		  (   ( m_electrical.isSelected() ) && ( ! current.isElectricalInterlocking() ) ) {
					_records.removeElementAt( i );
				}
				else if   ( ( m_mechanical.isSelected() ) && ( ! current.isMechanicalInterlocking() ) ) {
					_records.removeElementAt( i );
				}
			}
		}
		(( InterlockUnitTableModel )m_table.getModel() ).fireTableDataChanged();
		m_table.validate();

		// Enabling or disabling electrical interlock choice.
		m_electrical.setEnabled( electricalChoicePossible );
		
		// The schema shows the mechanical interlock whenever electrical is not selected.
		SchemaUpdater.setInterlock( ! m_electrical.isSelected() ); 
	}

	public void updateDatas( final Records _records ) {

		// Only the first call after a radio click rebuilds the list; later calls return at once.
		if ( m_initOk )
			return;

		m_initOk = true;


		final InterlockUnitTableModel model = ( InterlockUnitTableModel )m_table.getModel();

		final InterlockUnits interlockUnits = new InterlockUnits();
		for ( int i = 0; i < _records.size(); i++ ) {
			final String strInterlockUnit = (( MainRecord )_records.elementAt( i )).getInterlockUnit();
			if ( null != strInterlockUnit ) {
				// Each unit name is looked up in the cache, and contains() keeps duplicates out.
				// For example, records naming "A", "A" and "B" yield two units.
				final InterlockUnit interlockUnit = DataCache.getInterlockUnit( strInterlockUnit );
				if ( ! interlockUnits.contains( interlockUnit ) ) {
					interlockUnits.add( interlockUnit );
				}
			}
		}
		model.setInterlockUnits( interlockUnits );
		(( ComboTable )m_table ).setupCombos();
		// The table stays editable only if cell (0,1) holds a value after setupCombos.
		m_table.setEnabled( null != m_table.getValueAt( 0, 1 ) );
		
		model.fireTableDataChanged();
		doLayout();
		
		// When there is a single candidate unit, the combos are set to it automatically.
		if ( 1 == interlockUnits.size() ) {
			(( ComboTable )m_table ).synchronizeCombosSelectionTo( 0 );
			model.fireTableDataChanged();
			m_table.validate();
		}
		// Star-type starting also refreshes the star-delta form from the first record.
		if ( (( MainRecord )_records.firstElement() ).getStartingType().startsWith( "Star" ) ) {
			FormPanelFactory.getSDType().update( ( MainRecord )_records.firstElement() );
		}

		// These steps need the form to sit in a container. The table's container is hidden when no
		// record names an interlocking unit.
		if ( null != getParent() ) {
			AbstractFormPanel.updateSelection();
			
			m_table.getParent().setVisible( ! interlockUnits.isEmpty() );
			getParent().doLayout();
		}
	}

	/**
	 * Mirrors the visibility that updateDatas sets.
	 */
	public boolean isWithInterlockUnit() {
		return m_table.getParent().isVisible();
	}
    
	@Override
    public ReportElements getReportElements() {
		// Returns null instead of the inherited elements while the unit table is hidden, so
		// reports leave this form out.
		if ( isWithInterlockUnit() ) {
			return super.getReportElements();
		}
		return null;
	}

	@Override
	public Color getPreferredColor() {
		return PanelColors.getGreen();
	}

	/**
	 * Any edit in the unit table triggers a fresh selection.
	 */
	public void tableChanged( final TableModelEvent e ) {
		AbstractFormPanel.updateSelection();
	}
}
