/*
 * Builds the star-delta schema name from the selected record.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.StarDeltaPanel;

public final class StarDeltaPanelType extends PanelType {

	private final static String m_rootType  = "Star delta ";
	
	
	public StarDeltaPanelType() {
		super("Star-Delta starter Fused", StarDeltaPanel.class, m_rootType + "SDM fused");
	}
	
	
	public void update(MainRecord _record) {
		// The diagram must have at least three characters or substring throws. For example, a
		// diagram beginning "SDM" with an interlock unit gives "Star delta SDM fused V".
		m_schemaName = m_rootType + _record.getOnlineDiagram().substring(0, 3) + " fused";
		if(null != _record.getInterlockUnit()) {
			m_schemaName += " V";
		}
	}

}
