/*
 * Checks DataCache's product tables against its main records. Every part key a main record holds
 * must find a row in the table it points into. Every record, made the only selection in turn, must
 * yield catalogue pages. A second test checks how Record parses numbers.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

/**
 * DataCache reads every product file of the jar, every key of the main records finds its row in
 * the file it names, and every main record finds its catalogue pages.
 */
public class DataCacheTest
{
    private static void assertFound(RecordsTableData _table, String _key, MainRecord _record)
    {
        // A null key means the record has no such part, so it is skipped. The failure message
        // names the record by starting type and online diagram.
        if (null != _key)
            assertNotNull(_key + " of " + _record.getStartingType() + " " + _record.getOnlineDiagram(), _table.getRecord(_key));
    }

    @Test
    public void readsEveryFileAndResolvesEveryKey()
    {
        Vector<?> records = DataCache.getMainRecords().getClonedDatas();
        assertFalse(records.isEmpty());
        // At least three coil voltage rows are required.
        assertTrue(DataCache.getCoilVoltages().getNumRecords() >= 3);
        assertTrue(DataCache.getTimers().getNumRecords() > 0);
        for (Object o : records)
        {
            MainRecord record = (MainRecord)o;
            assertNotNull(record.getMotorCurrent());
            assertNotNull(record.getCableType());
            assertNotNull(record.getWiringDiagram());
            // The fuse rating is looked up among manual motor starters only for that protection
            // type.
            if ("Manual Motor Starter".equals(record.getSCPDType()))
                assertFound(DataCache.getManualMotorStarters(), record.getFuseRating(), record);
            assertFound(DataCache.getContactors(), record.getKM1(), record);
            assertFound(DataCache.getContactors(), record.getKM2(), record);
            assertFound(DataCache.getContactors(), record.getKM3(), record);
            assertFound(DataCache.getInterlockUnits(), record.getInterlockUnit(), record);
            assertFound(DataCache.getThermalOverlayRelays(), record.getThermalOverloadRelay(), record);
            assertFound(DataCache.getConnectionKits(), record.getConnectionLink(), record);
            assertFound(DataCache.getMountingPlates(), record.getMountingPlate(), record);
            assertFound(DataCache.getAuxiliaryContactBlocks(), record.getAuxContactBlocKM1(), record);
            assertFound(DataCache.getAuxiliaryContactBlocks(), record.getAuxContactBlocKM2(), record);
            assertFound(DataCache.getAuxiliaryContactBlocks(), record.getAuxContactBlocKM3(), record);
            assertFound(DataCache.getConnectionSets(), record.getConnectionSets(), record);

            // Each record is set as the only selection before the catalogue pages are asked for,
            // since that call takes no record argument.
            MainRecords selected = new MainRecords();
            selected.add(record);
            SelectedMainRecords.setSelectedRecords(selected);
            assertNotNull("pages of " + record.getOnlineDiagram() + " " + record.getInterlockUnit(), DataCache.getCatalogDimensionsPages());
        }
        // The AB-11 row must be exactly an AuxiliaryContactBlock, not a subclass.
        assertSame(AuxiliaryContactBlock.class, DataCache.getAuxiliaryContactBlocks().getRecord("AB-11").getClass());
    }

    @Test
    public void numbersTakeADecimalPointOrComma()
    {
        // A point or a comma serves as the decimal mark, and surrounding spaces are ignored. A
        // blank string gives null.
        assertEquals(Double.valueOf(5.5), Record.getAttributeValueInDouble("5.5"));
        assertEquals(Double.valueOf(5.5), Record.getAttributeValueInDouble(" 5,5 "));
        assertNull(Record.getAttributeValueInDouble(" "));
    }
}
