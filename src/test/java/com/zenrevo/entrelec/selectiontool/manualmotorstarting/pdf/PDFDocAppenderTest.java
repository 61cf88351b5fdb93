package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

/**
 * The report and the catalogue pages merged into the chosen file: the file is released when
 * there is nothing to merge, or when a page source is missing.
 */
public class PDFDocAppenderTest
{
    /** Whether this process still holds the file open. */
    private static boolean open(File _file) throws IOException
    {
        for (File fd : new File("/proc/self/fd").listFiles())
            try
            {
                if (_file.getCanonicalPath().equals(Files.readSymbolicLink(fd.toPath()).toString()))
                    return true;
            }
            catch (IOException closedMeanwhile) { }
        return false;
    }

    private static AppendDocumentInfo pages(File _source, String... _pages) throws Exception
    {
        Vector<String> pages = new Vector<String>();
        for (String page : _pages)
            pages.add(page);
        return new AppendDocumentInfo(_source.toURI().toURL(), pages);
    }

    @Test
    public void nothingToMergeWritesNothing() throws Exception
    {
        File out = File.createTempFile("report", ".pdf");
        out.deleteOnExit();
        assertFalse(PDFDocAppender.appendPdfFiles(out, new Vector<AppendDocumentInfo>()));
        assertFalse(open(out));
    }

    @Test
    public void missingPageSourceFailsAndReleasesTheFile() throws Exception
    {
        File out = File.createTempFile("report", ".pdf");
        out.deleteOnExit();
        Vector<AppendDocumentInfo> documents = new Vector<AppendDocumentInfo>();
        documents.add(pages(new File("1SBC101001C0202.pdf"), "2"));
        documents.add(pages(new File(out.getParentFile(), "missing catalogue.pdf"), "1"));
        try
        {
            PDFDocAppender.appendPdfFiles(out, documents);
            fail("merged a missing source");
        }
        catch (IOException expected) { }
        assertFalse(open(out));
    }
}
