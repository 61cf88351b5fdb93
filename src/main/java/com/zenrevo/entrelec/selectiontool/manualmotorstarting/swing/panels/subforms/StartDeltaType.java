/*
 * Offers the two star-delta variants, main-delta-star and star-delta-main, as radio buttons and
 * narrows the records to the variant in force. filter scans the prefixes of the records' online
 * diagrams and enables each button only for a variant that is present. It then settles on one
 * variant, removes every record of the other, and refreshes the star-delta form and the schema
 * image. A button click only asks AbstractFormPanel to recompute the selection.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms;

import com.zenrevo.entrelec.common.swing.HTMLLabel;
import com.zenrevo.entrelec.common.swing.HTMLRadioButton;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.RecordsFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.SchemaUpdater;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.FormPanelFactory;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StartDeltaType extends SubForm implements ActionListener, RecordsFilter {
    private final HTMLRadioButton m_mainDeltaStar = new HTMLRadioButton( "STAR_DELTA_(MAIN_DELTA_STAR)" );
    private final HTMLRadioButton m_starDeltaMain = new HTMLRadioButton( "STAR_DELTA_(STAR_DELTA_MAIN)" );
    
    public StartDeltaType( final AbstractFormPanel _mainFormPanel ) {
    	super( _mainFormPanel );
		// Adding radio buttons
    	final ButtonGroup group = new ButtonGroup();
		group.add( m_mainDeltaStar );
		group.add( m_starDeltaMain );
		
		// The two-row grids line up the VARIATION label with the second button and leave an empty
		// label beside the first.
		final JPanel labelPanel = new JPanel( new GridLayout( 2, 1 ) );
		final JPanel radiopanel = new JPanel( new GridLayout( 2, 1 ) );
		
		final JPanel flowPanel = new JPanel( new FlowLayout() );
		flowPanel.setBackground( PanelColors.BACKGROUND_COLOR );
		
		labelPanel.add( new JLabel( "" ) );
		radiopanel.add( m_starDeltaMain );
		final HTMLLabel label = new HTMLLabel( "VARIATION" );
		label.setHorizontalAlignment( HTMLLabel.RIGHT );
		labelPanel.add( label );
		radiopanel.add( m_mainDeltaStar );

		labelPanel.setBackground( PanelColors.BACKGROUND_COLOR );
		radiopanel.setBackground( PanelColors.BACKGROUND_COLOR );
		m_mainDeltaStar.setBackground( PanelColors.BACKGROUND_COLOR );
		m_starDeltaMain.setBackground( PanelColors.BACKGROUND_COLOR );
		
		flowPanel.add( labelPanel );
		flowPanel.add( radiopanel );
		
		add( flowPanel );
		
		m_mainDeltaStar.addActionListener( this );
		m_starDeltaMain.addActionListener( this );
    	// doClick selects the initial variant and fires actionPerformed, just as a user click
    	// would.
    	if ( m_starDeltaMain.isEnabled() ) {
    		m_starDeltaMain.doClick();
    	}
    	else {
    		m_mainDeltaStar.doClick();
    	}
    }

	public void actionPerformed( final ActionEvent e ) {
		
		AbstractFormPanel.updateSelection();
		
	}

	public void filter( final Records _records ) {
		boolean containsMDS = false;
		boolean containsSDM = false;
		// This pass only detects which prefixes occur; nothing is removed here.
		for ( int i = _records.size() - 1; i > -1; i-- ) {
			final MainRecord current = ( MainRecord )_records.elementAt( i );
			if ( ! containsMDS && current.getOnlineDiagram().startsWith( "MDS" ) ) {
				containsMDS = true;
			}
			if ( ! containsSDM && current.getOnlineDiagram().startsWith( "SDM" ) ) {
				containsSDM = true;
			}
		}
		String type = "MDS";
		// Each button is enabled while its variant is present in the records. If only one variant
		// is present, that variant is forced and its button selected.
		m_mainDeltaStar.setEnabled( containsMDS );
		m_starDeltaMain.setEnabled( containsSDM );
		// For example, if every record starts with "SDM", containsMDS is false and SDM is forced.
		// With both prefixes present, the selected button decides, and "MDS" stays the default if
		// neither button is selected. If neither prefix occurs, the first branch picks "SDM" and
		// the loop below removes every record.
		if      ( ! containsMDS ) { m_starDeltaMain.setSelected( true ); type = "SDM"; }
		else if ( ! containsSDM ) { m_mainDeltaStar.setSelected( true ); type = "MDS"; }
		else if ( m_starDeltaMain.isEnabled() && m_starDeltaMain.isSelected() && containsSDM ) {
			type = "SDM";
		}
		else if ( m_mainDeltaStar.isEnabled() && m_mainDeltaStar.isSelected() && containsMDS ) {
			type = "MDS";
		}
		for ( int i = _records.size() - 1; i > -1; i-- ) {
			final MainRecord current = ( MainRecord )_records.elementAt( i );
			if ( ! current.getOnlineDiagram().startsWith( type ) ) {
				_records.removeElementAt( i );
			}
		}
		// Any exception from refreshing the star-delta form is printed and swallowed, so the
		// schema image below is still updated.
		try {
			FormPanelFactory.getSDType().update( ( MainRecord )_records.firstElement() );
		}
		catch( final Exception ex ) {
			ex.printStackTrace();
		}
		
		SchemaUpdater.updateImage();

	}

	public void updateDatas( final Records _records ) {
	}

	@Override
	public Color getPreferredColor() {
		return null;
	}
}
