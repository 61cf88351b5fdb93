/*
 * Shows, in a read-only HTML pane, a three-column table of name, value and unit for each attribute
 * that MainSearchPanel.getResult builds from a set of records. setValues rebuilds the whole page
 * on every call and keeps the records, so updateUI can rebuild the page after a UI refresh.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Attribute;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class InfosPanel  extends JPanel
{
	private final    JEditorPane m_editorPane = new JEditorPane();
	private Records  m_records                = null;

	public InfosPanel()
	{
		super();
		
		setBackground(PanelColors.BACKGROUND_COLOR);
		setLayout (new BorderLayout());
		
		m_editorPane .setContentType("text/html");
		m_editorPane .setEditable(false);
		
		final JScrollPane scroller = new JScrollPane(m_editorPane);
		scroller     .setBorder(null);
		
		add("Center", scroller);
	}
	
	public void setValues (final Records _records)
	{
		// The pane is emptied first, so the old table does not stay on screen while the new
		// content is built.
		m_editorPane.setText("");
		
		// getResult reads the current combo selections of the most recently built MainSearchPanel,
		// so the rows reflect that panel's state at the moment of this call.
		final Vector<Attribute> attributes = MainSearchPanel.getResult(_records);
		final StringBuffer content = new StringBuffer();
		m_records             = _records;
		
		content.append("<html><body><table>"
				+ "<font size=3 face=\"Arial\">");
		for (int j = 0; j < attributes.size(); j ++)
		{
			final Attribute attribute = attributes.elementAt(j);
			final String    unit      = attribute.getStrUnit();
			// Each attribute gives one table row: pass 0 opens the row with the bold name, pass 1
			// adds the right-aligned value, and pass 2 adds the unit and closes the row.
			for (int i=0; i < 3; i++)
			{
				switch (i) {
				case 0:
						content.append ("<tr><td><STRONG>"
									   + "<font size=3 face=\"Arial\">")
							   .append (attribute.getDisplayName())
							   .append ("</STRONG></td>");
						break;
				case 1:
						content.append ("<td align=right><font size=3 face=\"Arial\">")
						       .append (attribute.getDisplayValue())
							   .append ("</td>");
						break;
				case 2:
						content.append ("<td><font size=3 face=\"Arial\">")
						       .append (unit)
							   .append ("</td></tr>");
						break;
				default:
					break;
				}
			}
		}
		content.append ("</table>"
			
						 + "<br>"
						 
						 + "</body></html>");

		m_editorPane.setText(content.toString());
	}

	@Override
	public void updateUI ()
	{
		super.updateUI();
		// JPanel's constructor calls updateUI before this class's fields are set, so m_records is
		// still null then and the rebuild is skipped.
		if (null != m_records)
		{
			this.setValues (m_records);
		}
	}
 }
