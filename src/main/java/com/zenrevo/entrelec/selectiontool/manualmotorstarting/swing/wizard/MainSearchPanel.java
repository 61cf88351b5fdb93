/*
 * Builds the wizard's search step: five labelled combos, each tied to a ProductFilter over a
 * cloned copy of the cached main records, plus a schema panel and a starter photo. The combos, the
 * filter list and the icon label are static, so each constructor clears what an earlier panel left
 * behind, and the static getters read the newest panel. When the filter list notifies its
 * observers, SchemaUpdater, SelectedMainRecords and this panel react. Here update picks the photo,
 * enables Next/Finish once every combo is past index 0, and may preset two combos. getResult turns
 * the choices into Attributes for the info panel.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard;

import com.zenrevo.entrelec.common.swing.ComboSearch;
import com.zenrevo.entrelec.common.swing.HTMLLabel;
import com.zenrevo.entrelec.common.swing.SpringUtilities;
import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.common.util.Resource;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Attribute;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Attributes;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecord;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.MainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Records;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SelectedMainRecords;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.TableData;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterLists;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.FilterWrapper;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.ProductFilter;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.SchemaUpdater;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.ToolTipsTexts;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.FormPanelFactory;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

final public class MainSearchPanel  extends JPanel
                                    implements Observer
/*----------------------------------------------------------------------------*/
{
    //static initializers
    private static final String[][] searchAttrNames =
            new String[][] {
                {
                    "StartingType",
                    "SCPDType", 
                    "RatedShortCircuitCurent", 
                    "CoordinationTypes", 
                    "RatedPowers"
                 },
                {
                    "StartingType",
                    "SCPDType", 
                    "Iq", 
                    "Type", 
                    "Power"
                 }
             };

    /**
     * One record class per combo, indexed like searchAttrNames. It must have at least as many
     * entries as row 0.
     */
    private static final Class[] m_classes =
    		new Class[] {MainRecord.class, MainRecord.class, MainRecord.class, MainRecord.class, MainRecord.class};
    
    /**
     * These are static and shared by every instance, and m_instance points at the last one built;
     * a new panel replaces the combos, filters and observers of the previous one, so the static
     * getters read the newest panel's combos.
     */
    private static final    Vector<ComboSearch>    m_combosList  = new Vector<ComboSearch>();
    private static final    FilterLists            m_filtersLists = new FilterLists();
    private static final    JLabel                 m_iconLabel    = new JLabel();
    /**
     * getResult uses this to call choiceComplete. It stays null until the first panel is built.
     */
    private static          MainSearchPanel        m_instance     = null;
    /**
     * Per-instance labels in the same order as searchAttrNames[0], so initToolTips can match them
     * by index.
     */
    private final           Vector<HTMLLabel>            m_labels = new Vector<HTMLLabel>();

    /**
	 * Constructor
	 * @throws NoSuchMethodException 
	 */
	public MainSearchPanel() throws NoSuchMethodException, SecurityException
	{
		super();

		setBackground(PanelColors.BACKGROUND_COLOR);
		
		// Observers are dropped before the old filters are removed and the new ones are set up, so
		// nothing registered earlier sees these changes. The three observers are added again at
		// the very end.
		m_filtersLists.deleteObservers();
		m_instance = this;
		m_combosList.clear();
		// Filters are always removed from index 0 until the list is empty, which avoids skipping
		// items as the indexes shift.
		while (0 < m_filtersLists.getSize())
		{
			m_filtersLists.removeFilter(m_filtersLists.getFilter(0));
		}
		setLayout(new BorderLayout());

		final JPanel combosPanel = new JPanel();
		combosPanel  .setLayout(new SpringLayout());
		combosPanel  .setBackground(PanelColors.BACKGROUND_COLOR);
		
		final TableData tableData = DataCache.getMainRecords();
		
		for (int i = 0 ; i < searchAttrNames[0].length; i++)
		{
			// Upper-casing with an English locale keeps keys such as "SCPDTYPE" the same whatever
			// the default locale is.
			final HTMLLabel label = new HTMLLabel (searchAttrNames [0][i].toUpperCase(new Locale("en")));
			label.setHorizontalAlignment (SwingConstants.RIGHT);
			combosPanel  .add (label);
			m_labels.     add (label);

			ComboSearch cs = null;
			if (i == 0 || i == 1 || i == 6)
			{
				cs  = new ComboSearch (label, true);
			}
			else
			{
				cs = new ComboSearch (label, false);
			}
			// Only the first two combos, starting type and SCPD type, are marked localized. The
			// numeric ones are not.
			cs.setLocalized (i < 2);
			combosPanel.add(cs);
			m_combosList.add(cs);

			// Filters are added in the same order as combos, so the loop below can cast
			// getComponentAt(i) to the i-th ComboSearch.
			final FilterWrapper fw = new ProductFilter (m_classes [i],
														cs,
														searchAttrNames [1][i]);
			m_filtersLists .addFilter(fw);
		}

		// The data is set only after all five filters exist. Cloning keeps the filtering from
		// changing the cached table.
		m_filtersLists.setDatas(tableData.getClonedDatas());
		// Every combo is reset to index 0, going from last to first. choiceComplete treats index 0
		// as "no choice".
		for (int i = m_filtersLists.getSize() - 1; i > -1; i--) {
			((ComboSearch) m_filtersLists.getComponentAt(i)).
					setSelectedIndex(0);
		}

		// Each grid row is one label and one combo, so 10 components give 5 rows of 2 columns.
		SpringUtilities.makeCompactGrid( combosPanel, combosPanel.getComponentCount () / 2, 2,
                                        5, 3,//initX, initY
                                        5, 3);//xPad, yPad

		final JPanel centerPanel = new JPanel();
		centerPanel     .setBackground(PanelColors.BACKGROUND_COLOR);
		centerPanel     .setLayout(new BoxLayout(centerPanel, BoxLayout.PAGE_AXIS));
		centerPanel     .add(combosPanel);

		final JPanel photoPanel = new JPanel(new BorderLayout());
		photoPanel.                 setBackground(PanelColors.BACKGROUND_COLOR);
		// A fixed 320x273 area keeps the layout steady when the photo changes or is cleared.
		final Dimension dimension = new Dimension(320, 273);
		photoPanel.                 setPreferredSize(dimension);
		photoPanel.                 setMinimumSize(dimension);
		photoPanel.                 setMaximumSize(dimension);

		centerPanel     .add(photoPanel);

		photoPanel      .add(m_iconLabel, BorderLayout.CENTER);
		
		// SchemaUpdater must know this panel before its schema panel is fetched and placed on the
		// left.
		SchemaUpdater.  setMainSearchPanel(this);
		add             (SchemaUpdater.getMainSchemaPanel(),
						 BorderLayout.WEST);

		add             (centerPanel, BorderLayout.CENTER);

		combosPanel.    doLayout();
		doLayout();
		initToolTips    ();

		//register the observers to catch all the selection events
		m_filtersLists   .addObserver (SchemaUpdater.getInstance());
		m_filtersLists   .addObserver (SelectedMainRecords.getInstance());
		m_filtersLists   .addObserver (this);
	}
	
	
	
	/*
	 * (non-Javadoc) @see javax.swing.JComponent#updateUI()
	 */
	@ Override
	public void updateUI()
	{
		// Tooltip texts are loaded again so they follow a change of language after a UI refresh.
		super   .updateUI ();
		initToolTips      ();
	}

	
	
	/**
	 * initToolTips Method
	 * -------------------
	 * This method allows to retrieve tooltips text in the .properties
	 * file in the current language.
	 */
	private void initToolTips()
	{
		// JPanel's constructor calls updateUI before m_labels is initialised, so at that point the
		// field is still null.
		if (null == m_labels)
		{
			return;
		}
		
		for (int i = searchAttrNames [0].length-1; i > -1; i--)
		{
			// A key with no text keeps whatever tooltip the label already has.
			final String toolTip = ToolTipsTexts.getText (searchAttrNames [0][i]);
			if (null != toolTip)
			{
				m_labels.elementAt(i).setToolTipText (toolTip);
			}
		}
	}
	
	
	
	/**
	 * Joins the selected starter and protection texts with a space, for example "Direct-On-Line
	 * Starter" and "Manual Motor Starter" give "Direct-On-Line Starter Manual Motor Starter".
	 */
	public static String getSchemaName()
	{
		final String starter    = m_combosList.elementAt (0).getSelectedItem().toString();
		final String protection   = " " + m_combosList.elementAt (1).getSelectedItem();
		return (starter + protection);
	}



	/**
	 * getSchemaFileName Method
	 * ------------------------
	 * Returns the current HTML file name of main schema.
	 */
	public static String getSchemaFileName()
	{
		return ( FormPanelFactory.getSchemaFileName (getSchemaName()));
	}
    
    
    
    public static String getTypeName()
    {
        return m_combosList.elementAt (0).getSelectedItem().toString();
    }
    
    
    
    /**
     * choiceComplete Method
     * ---------------------
     * Checks if the choice is complete : all the combo-boxes are filled.
     * This method is called for updating the "finish" button (enabled/disabled)
     */
    public boolean choiceComplete()
    {
    	// Counts combos past index 0 and is true only when all of them are. For example, with
    	// combo 3 still at 0 the count is 4 of 5, so the result is false.
    	int count = 0;

    	for (int i = m_combosList.size()-1; i > -1; i--)
		{
			if ((m_combosList.elementAt (i)).getSelectedIndex() > 0)
			{
				count++;
			}
		}

		return count == m_combosList.size();
    }


    
    public void update        (final Observable _obs, final Object _arg)
    {
        // Photo handling runs only for MainRecords arguments. The button and preset logic below
        // runs on every notification.
        if (MainRecords.class.isInstance(_arg))
        {
            MainRecord record = (MainRecord)((MainRecords)_arg).firstElement();
            String SCPDType   = null;
            // Scans from last to first while keeping the SCPD type shared so far. At the first
            // record that differs, it resets to null and stops. For example, "Fused","Fused" gives
            // "Fused", while "Fused" plus any other type gives null. record ends as the last
            // record visited.
            for (int i = ((MainRecords)_arg).size() - 1; i > -1; i--)
            {
            	record = (MainRecord)((MainRecords)_arg).elementAt(i);

                if (null != SCPDType)
                {
                	if (0 != SCPDType.compareTo (record.getSCPDType()))
                	{
                		SCPDType = null;
                		break;
                	}
                }
                else
                {
                	SCPDType = record.getSCPDType();
                }
            }
            
            // getPhoto may return null, and setting a null icon clears the photo.
            if (null != record)
                m_iconLabel .setIcon(getPhoto(record, SCPDType));
        }


    	MmsWizard  .setNextFinishButtonEnabled (choiceComplete());


    	// Each of combos 2 to 4 adds 1 when it shows the localized "ALL" text and 3 otherwise. So
    	// count is 3 only when all three show "ALL"; any other mix gives at least 5.
    	int count = 0;

    	for (int i = 2; i < 5; i++)
    	{
    		if (0 == LocaleWr.getMessageString("ALL")
    							.compareTo (m_combosList.get(i).getSelectedItem().toString()))
    		{
    			count ++;
    		}
    		else
    		{
    			count += 3;
    		}
    	}

        // When all three numeric combos show ALL, the starter is Direct-On-Line or Reversing, and
        // protection is "Manual Motor Starter", short-circuit current 16.0 and coordination type
        // "1" are preset.
        if (3 == count   &&
        		(0 == "Direct-On-Line Starter" .compareTo(m_combosList.get(0).getSelectedItem().toString()) ||
        		 0 == "Reversing Starter" .compareTo(m_combosList.get(0).getSelectedItem().toString())) &&
        		 0 == "Manual Motor Starter"  .compareTo(m_combosList.get(1).getSelectedItem().toString()))
        {
        	// Deferring to the event queue makes these selection changes, and the notifications
        	// they cause, happen after the current update returns instead of inside it.
        	SwingUtilities     .invokeLater(new Runnable()
        		{
        			public void run()
        			{
        				// setSelectedItem matches by equals, so a Double is passed. It selects an
        				// entry only if the combo holds a Double equal to 16.0.
        				m_combosList.get(2).setSelectedItem(new Double ("16.0"));

        				m_combosList.get(3).setSelectedItem("1");
        			}
        			});
        }
    }


	/**
	 * Chooses the photo by starting-type prefix. "Star" gets the star-delta picture whatever the
	 * SCPD type. "Direct" and "Rev" need a shared SCPD type and use the fused picture for "Fused".
	 * Anything else returns null.
	 */
	private static ImageIcon getPhoto				(final MainRecord  _record,
													 final String      _SCPDType)
	{
		ImageIcon icon = null;
		final String startingType = _record.getStartingType();
		if (startingType.startsWith ("Star"))
    	{
    		icon = Resource.getPngImage ("Star Delta");
    	}
		else if (startingType.startsWith ("Direct") &&
					null != _SCPDType)
    	{
    		if ("Fused" .equals (_SCPDType))
    		{
    			icon = Resource.getPngImage ("DOL Fused");
    		}
    		else
    		{
    			icon = Resource.getPngImage ("DOL");
    		}
    	}
		else if (startingType.startsWith ("Rev") &&
					null != _SCPDType)
		{
			if ("Fused" .equals (_SCPDType))
    		{
    			icon = Resource.getPngImage ("Reversing Fused");
    		}
    		else
    		{
    			icon = Resource.getPngImage ("Reversing Starter");
    		}
		}

		return icon;
	}

	
	/**
	 * Returns the selected search attributes, plus the motor current
	 * when all the given records share the same one.
	 */
	public static Attributes getResult (final Records _records)
	{
		final Attributes attributes = new Attributes();
		Object item;
		
		// Selections are added only when every combo has a choice, so the index check inside
		// always passes. The last Attribute argument records whether the item is a String.
		if (m_instance.choiceComplete())
		{
			for (int i = 0; i < m_combosList.size(); i++)
			{
				if (m_combosList.elementAt (i).getSelectedIndex() > 0)
				{
					item = m_combosList.elementAt (i).
											getSelectedItem();
					attributes.add (new Attribute (searchAttrNames [0][i],
												   item.toString(),
												   searchAttrNames [1][i],
												   (String.class.isInstance (item))));
				}
			}
		 }
		  
         if (null != _records)
         {
             // NEGATIVE_INFINITY marks "no common current yet, or a mismatch". For example, 12.5
             // and 12.5 add a MotorCurrent of "12.5", while 12.5 and 16.0 add nothing. An empty
             // record set leaves the marker in place, so nothing is added.
             double motorCurrent = Double.NEGATIVE_INFINITY;
             for (int i = _records.size()-1; i > -1; i--)
             {
             	if (motorCurrent == Double.NEGATIVE_INFINITY)
             	{
             		// getMotorCurrent returns a Double object, which is unboxed here and compared
             		// with doubleValue below.
             		motorCurrent = ((MainRecord)_records.
             								elementAt(i)).
                                            getMotorCurrent();
             	}
             	else if (0 != Double.compare(motorCurrent,
             								 ((MainRecord)_records.
             										elementAt(i)).
                                                         getMotorCurrent().
                                                         doubleValue()))
             	{
             		motorCurrent = Double.NEGATIVE_INFINITY;
             		break;
             	}
             }
             
             if (motorCurrent != Double.NEGATIVE_INFINITY)
             {
             	attributes.add (
                 					new Attribute ("MotorCurrent",
                 						Double.toString(motorCurrent),
                 						"RATED_CURRENT_IE",
                 						false));
             }

      return attributes;
		  }

		return attributes;
	}


} //End of MainSearchPanel.java
