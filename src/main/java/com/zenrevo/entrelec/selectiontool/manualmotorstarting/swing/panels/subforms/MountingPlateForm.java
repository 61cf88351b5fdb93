/*
 * Shows a mounting plate table only when the candidate records offer a plate and the user ticks
 * the checkbox. update hides the whole form and detaches the table's container. It then shows the
 * form again, with the box unticked, if any record has a mounting plate. Ticking or unticking the
 * box calls setupTable(boolean) to attach or detach that container. canAddParts follows the
 * checkbox, so parts are added only while it is ticked.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.common.swing.HTMLCheckBox;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Record;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.tables.MountingPlateTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JPanel;

public final class MountingPlateForm extends SubForm implements ActionListener {
    /**
     * updateUI can run while this field is being initialised, before setupTable has created
     * m_table; the null check covers that case.
     */
    private final HTMLCheckBox m_withMountingPlate = new HTMLCheckBox( "WITH_MOUNTING_PLATE" ) {
    	@Override
    	public void updateUI() {
    		super.updateUI();
			if ( null != m_table )
				m_table.updateHeaders();
        }
    };
    
    public MountingPlateForm( final AbstractFormPanel _mainFormPanel ) {
    	super( _mainFormPanel );
    	final JPanel dummy = new JPanel( new BorderLayout() );
    	dummy.add( m_withMountingPlate, BorderLayout.WEST );
    	dummy.add( Box.createHorizontalGlue(), BorderLayout.CENTER );
    	dummy.setBackground( PanelColors.BACKGROUND_COLOR );
    	add( dummy );
        
    	m_withMountingPlate.addActionListener( this );
    	setupTable( new MountingPlateTableModel( null ), "MOUNTINGPLATE" );
    	m_withMountingPlate.setBackground( PanelColors.BACKGROUND_COLOR );
    }

	@Override
	public void update( final Records _records ) {
		super.update( _records );
		// The table is detached first, so every new record set starts with the table hidden.
		if ( isAncestorOf( m_table ) ) {
			remove( m_table.getParent() );
		}
		setVisible( false );
		doLayout();
		getParent().doLayout();
		for ( final Record currentRecord : _records ) {
			if ( null == (( MainRecord )currentRecord ).getMountingPlate() ) {continue;}
			setVisible( true );
			doLayout();
			getParent().doLayout();
			// Unticking keeps the table detached until the user ticks the box again. One record
			// with a plate is enough, so the loop stops there.
			m_withMountingPlate.setSelected( false );
            break;
		}
	}
    
	public void actionPerformed( final ActionEvent e ) {
		setupTable( m_withMountingPlate.isSelected() );
	}
    
	private void setupTable( final boolean _visible ) {
		// The isAncestorOf checks make repeated calls do nothing unless the container's attached
		// state actually has to change.
		if      (	_visible && ! isAncestorOf( m_table ) ) 
		{
			add( m_table.getParent() );
			m_table.revalidate();
		}
		else if (! _visible &&   isAncestorOf( m_table ) ) 
		{
			remove( m_table.getParent() );
		}
		getParent().doLayout();
		doLayout();
	}
	
	@Override
	protected boolean canAddParts() {
		return m_withMountingPlate.isSelected();
	}
	
	@Override
	public Color getPreferredColor() {
		return PanelColors.getGreen();
	}
}
