package com.zenrevo.entrelec.common.io;

import static org.junit.Assert.*;

import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.DataCache;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

/**
 * The rules of the tab separated data files: an empty file, and a line whose first field is empty.
 */
public class CSVParserTest
{
    @Test
    public void emptyFileHasNoLines() throws Exception
    {
        // A fresh file of zero bytes, removed when the JVM exits.
        File empty = File.createTempFile("localerefs", ".txt");
        empty.deleteOnExit();
        // the local order codes file, as the report page reads it
        assertTrue(DataCache.parseStrHash(empty.getPath()).isEmpty());
        // End of input is null, not an empty list, even when there was no line at all.
        assertNull(new CSVParser(new byte[0]).getNextLineObjects());
    }

    @Test
    public void emptyFirstFieldKeepsTheColumns() throws Exception
    {
        CSVParser parser = new CSVParser("A\tB\tC\n\tb\tc\na\t\tc\n".getBytes("US-ASCII"));
        // Skips the header line.
        parser.getNextLineObjects();
        // An empty field is read as null, not "", and the later fields keep their columns.
        assertEquals(Arrays.asList(null, "b", "c"), parser.getNextLineObjects());
        assertEquals(Arrays.asList("a", null, "c"), parser.getNextLineObjects());
    }
}
