/*
 * Loads product tables from CSV text resources inside the application's jar, lazily, and keeps
 * each table in a static field so later calls return the same instance. Each public getter checks
 * its field. On first use it passes a fresh Records subclass and a file name to
 * getRecordsTableData. That method resolves the file under the shared resource root, reads it
 * through getParser, feeds every line to the records via parse, and wraps them in a
 * RecordsTableData. A separate catalog-page list is filled on demand and searched with a key built
 * from the currently selected main record. Failing to read any jar resource prints the stack trace
 * and ends the process.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import com.zenrevo.entrelec.common.io.CSVParser;
import com.zenrevo.entrelec.common.util.JarInfo;
import com.zenrevo.entrelec.common.util.JarResources;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Data cache for motor record datas
 */
public final class DataCache
{
    /**
     * Main record table, null until getMainRecords first loads it.
     */
    private static RecordsTableData     m_recordsTableData              = null;

    /**
     * Each of these stays null until its getter first loads it; from then on that getter returns
     * the same instance without reading the resource again.
     */
    private static RecordsTableData               m_mmsTableData                  = null;
    private static RecordsTableData               m_contactorsTableData           = null;
    private static RecordsTableData               m_auxiliaryContactBlocksTableData = null;
    private static RecordsTableData               m_interlockUnitsTableData = null;
    private static RecordsTableData               m_connectionSetsTableData = null;
    private static RecordsTableData m_mountingPlatesTableData = null;
    private static RecordsTableData  m_thermalOverlayRelaysTableData = null;
    private static RecordsTableData m_coilVoltagesTableData = null;
    private static RecordsTableData m_connectionKitsTableData = null;
    private static RecordsTableData m_timersTableData = null;

    /**
     * Created once when the class loads, over the jar at JarInfo.getPath(); every getParser call
     * reads through it.
     */
    private static final JarResources m_jarResources = new JarResources(JarInfo.getPath());
    /**
     * Resource path prefix that getRecordsTableData and initCatalogDimensionsPages prepend to a
     * bare file name before calling getParser.
     */
    private final static String m_dbRoot = "com/zenrevo/entrelec/common/resources/datas/";

    /**
     * Private constructor, since the class is used only through its static members.
     */
    private DataCache(){}

    public static RecordsTableData getMainRecords()
    {
        if( null == m_recordsTableData)
            m_recordsTableData = getRecordsTableData(new MainRecords(),
                                                     "wdatabase.txt");

        return m_recordsTableData;
    }

    public static RecordsTableData getManualMotorStarters()
    {
        if( null == m_mmsTableData)
            m_mmsTableData = getRecordsTableData(new ManualMotorStarters(),
                                                 "Manual motor starter.txt");

        return m_mmsTableData;
    }


    public static RecordsTableData getContactors()
    {
        if( null == m_contactorsTableData)
            m_contactorsTableData = getRecordsTableData(new Contactors(),
                                                        "Contactor.txt");

        return m_contactorsTableData;
    }

    public static RecordsTableData getAuxiliaryContactBlocks()
    {
        if( null == m_auxiliaryContactBlocksTableData)
            m_auxiliaryContactBlocksTableData = getRecordsTableData(new AuxiliaryContactBlocks(),
                                                      "Auxiliary contact block.txt");

        return m_auxiliaryContactBlocksTableData;
    }

    public static RecordsTableData getInterlockUnits()
    {
        if( null == m_interlockUnitsTableData)
            m_interlockUnitsTableData = getRecordsTableData(new InterlockUnits(),
                                                            "Interlock unit.txt");

        return m_interlockUnitsTableData;
    }

    /**
     * Reads m_interlockUnitsTableData without loading it, so getInterlockUnits must already have
     * run; before that the field is null. The lookup by designation is left to
     * RecordsTableData.getRecord, and its result is cast to InterlockUnit.
     */
    public static InterlockUnit getInterlockUnit(String _designation)
    {
        return ((InterlockUnit)m_interlockUnitsTableData.getRecord(_designation));
    }

    public static RecordsTableData getConnectionSets()
    {
        if( null == m_connectionSetsTableData)
            m_connectionSetsTableData = getRecordsTableData(new ConnectionSets(),
                                                            "connection set.txt");
        return m_connectionSetsTableData;
    }

    public static RecordsTableData getConnectionKits()
    {
        if (null == m_connectionKitsTableData)
        {
            // The records class ConectionKits is used as it stands here.
            m_connectionKitsTableData = getRecordsTableData(new ConectionKits(), "Connection kit.txt");
        }
        return m_connectionKitsTableData;
    }

    public static RecordsTableData getMountingPlates()
    {
        if( null == m_mountingPlatesTableData)
            m_mountingPlatesTableData = getRecordsTableData(new MountingPlates(),
                                                            "Mounting plate.txt");
        return m_mountingPlatesTableData;
    }

    public static RecordsTableData getThermalOverlayRelays()
    {
        if( null == m_thermalOverlayRelaysTableData)
            m_thermalOverlayRelaysTableData = getRecordsTableData(new ThermalOverlayRelays(),
            		"ThermalOverloadRelay.txt");
        return m_thermalOverlayRelaysTableData;
    }

    public static RecordsTableData getCoilVoltages()
    {
        if( null == m_coilVoltagesTableData)
            m_coilVoltagesTableData = getRecordsTableData(new CoilVoltages(),
                                                          "Coil voltage.txt");
        return m_coilVoltagesTableData;
    }

    public static RecordsTableData getTimers()
    {
        if (null == m_timersTableData)
            m_timersTableData = getRecordsTableData(new Timers(), "Timers TE5S-xx.txt");
        return m_timersTableData;
    }

    /**
     * Reads the whole named resource into a byte array and builds a CSVParser over it. An
     * IOException ends the JVM with status 1 instead of returning, and the callers here use the
     * result without a null check.
     */
    private static CSVParser getParser(String _resourceName)
    {
        CSVParser parser = null;
        byte[] datas = null;
        try
        {
            datas = m_jarResources.getResource(_resourceName);
            parser = new CSVParser( datas );
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
            System.exit(1);
        }
        return parser;
    }
    
    /**
     * Cache for dimension PDF pages
     */
    private static final SolutionCatalogPagesList m_catalogPages = new SolutionCatalogPagesList();

    /**
     * Initializes cache with dimension PDF pages
     */
    private static void initCatalogDimensionsPages()
    {
        // Auto-fill is switched on before any line is read.
        CSVParser	catalogPagesParser = getParser(m_dbRoot + "SplitCatalogue.txt");
        catalogPagesParser.setAutoFill( true );
        Vector<String> strObjs	= null;

        // Reads lines until getNextLineObjects returns null, adding each one as a catalog-page
        // record.
        do 
        {
        	strObjs	= catalogPagesParser.getNextLineObjects();
        	if( null != strObjs )
        	{
        		m_catalogPages.addRecord( strObjs );
        	}
        } 
        while( null != strObjs) ;

        catalogPagesParser.setAutoFill( true );
   	}
    
    /**
     * Returns the catalog dimension pages matching the configuration of the selected main record.
     *
     * @return matching pages, or <code>null</code> if none matches.
     */
    public static Vector<String> getCatalogDimensionsPages()
    {
        // Fills the list only while it is empty. If the resource yields no lines, every call reads
        // it again.
        if( m_catalogPages.isEmpty())
            initCatalogDimensionsPages();

        // The lookup key is the online diagram followed by '_'-joined parts for whichever optional
        // items the record has. For example, diagram "A" with a thermal overload relay and KM1
        // "X12-40" but no KM2, KM3 or interlock unit gives "A_With Thermal Overlay Relay_X12".
        MainRecord selectedRecord = SelectedMainRecords.getSelectedRecord();
        StringBuffer conf = new StringBuffer(selectedRecord.getOnlineDiagram());
        String thermalOverlayRelay = selectedRecord.getThermalOverloadRelay();

        if( null != thermalOverlayRelay)
        {
            conf.append('_');
            conf.append("With Thermal Overlay Relay");
        }

        String km1 = selectedRecord.getKM1();
        if( null != km1)
        {
            conf.append('_');
            // Only the text before the first '-' is kept. A value with no '-' makes indexOf return
            // -1, and substring then throws.
            conf.append(km1.substring( 0, km1.indexOf('-')));
        }

        String km2 = selectedRecord.getKM2();
        if( null != km2)
        {
            conf.append('_');
            conf.append(km2.substring( 0, km2.indexOf('-')));
        }

        String km3 = selectedRecord.getKM3();
        if( null != km3)
        {
            conf.append('_');
            conf.append(km3.substring( 0, km3.indexOf('-')));
        }

        String interlockingUnit = selectedRecord.getInterlockUnit();
        if( null != interlockingUnit)
        {
            conf.append('_');
            conf.append("With interlocking unit");
        }

        String c = conf.toString();

        SolutionCatalogPages pages;
        Iterator<Record> iterator = m_catalogPages.iterator();

        // Linear scan in list order. The first entry whose selection criteria equal the key
        // exactly wins, and null is returned when none does.
        while( iterator.hasNext() )
        {
        	pages = (SolutionCatalogPages)iterator.next();

        if( 0 == pages.getSelectionCriterias().compareTo(c))
                return pages.getPages();
        }
        return null;
    }

    /**
     * Parses and stores records.
     *
     * @param _parser source odf datas to parse
     * @param _records table storing parsed records
     */
     private static void parse(CSVParser _parser,
                               Records   _records)
     {
         Vector<String> parsedStr   = null;

         // Hands each parsed line to the records object, whose addNewRecord decides which record
         // type is built. The parser is closed only after it returns null.
         do
         {
             parsedStr = _parser.getNextLineObjects();

             if( null != parsedStr)
             {
                 _records.addRecord(parsedStr);
             }
         }
         while( null != parsedStr);
         _parser.close();

     }

    /**
     * Returns a table built with records contained in the specified file
     *
     * @param _fileName name of the file to parse
     * @return table containing parsed records.
     */
    public static HashMap<String, String> parseStrHash( String _fileName )
    throws IOException
    {
        // Unlike getParser, this builds the parser straight from the given name, and an
        // IOException propagates to the caller.
        HashMap<String, String> records 	= new HashMap<String, String>();
        Vector<String>          parsedStr	= null;
        CSVParser				parser 		= new CSVParser(_fileName);

        do
        {
            parsedStr = parser.getNextLineObjects();
            if( null != parsedStr)
            {
            	// Only lines with exactly two fields are kept, mapping the first field to the
            	// second. Other lines are skipped silently, and a repeated key overwrites the
            	// earlier value.
            	if( 2 == parsedStr.size() )
            		records.put( parsedStr.firstElement(), parsedStr.elementAt(1) );
            }
        } while( null != parsedStr);

        parser.close();
        return records;
    }

    /**
     * Parses and stores records specific to each types of product.
     *
     * @param _records storage table specific to the product to parse
     * @param _datasFile file name specific to the product to parse
     * @return records table built with parsed datas
     */
    private static RecordsTableData getRecordsTableData(Records _records,
                                                        String  _datasFile)
    {
        // The file name is joined to the resource root here, so callers pass only the bare name.
        CSVParser parser = getParser(m_dbRoot + _datasFile);

        parse(parser,_records);
        return new RecordsTableData(_records);
    }
}
