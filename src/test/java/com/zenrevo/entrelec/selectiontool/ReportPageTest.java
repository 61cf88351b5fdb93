/*
 * Reaches the report page once for a fused reversing starter, then tests the Copy and Generate
 * buttons. generate() clicks Generate, answers the file chooser with a name, and polls until
 * iText's PdfReader can open the written file. text() pulls the shown text of a page out of its
 * content stream. It maps two-byte glyph codes through each font's ToUnicode ranges, falling back
 * to the raw bytes read as Latin-1. The tests assert on that page text and on the system
 * clipboard.
 */
package com.zenrevo.entrelec.selectiontool;

import static com.zenrevo.entrelec.selectiontool.WizardDriver.*;
import static org.junit.Assert.*;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The report page of a reversing starter with fuses and an interlocking unit: Copy, and Generate,
 * which writes the report followed by the catalogue pages of that configuration.
 */
public class ReportPageTest
{
    @BeforeClass
    public static void startOnTheReportPage() throws Exception
    {
        startOnTheMainPage();
        search(0, "Reversing Starter");
        search(1, "Fused");
        click("Next >");
        // Coil voltage index 2 and relay index 0 complete the form, so the final Next reaches the
        // report page.
        choose("Coil voltage", 2);
        choose("Thermal overload relay", 0);
        assertTrue(click(button("Next >")));
    }

    /** Clicks Generate, answers the save dialog with a file name and waits for the whole PDF. */
    private static PdfReader generate(File _chosen, File _written) throws Exception
    {
        // The click is queued with invokeLater and not waited for, so the test thread stays free
        // to find and answer the chooser.
        SwingUtilities.invokeLater(() -> button("Generate the document").doClick());
        // Polls up to 100 times, 100 ms apart, about 10 s. If no chooser shows, get(0) below
        // fails.
        for (int i = 0; i < 100 && all(JFileChooser.class).isEmpty(); i++)
            Thread.sleep(100);
        JFileChooser chooser = all(JFileChooser.class).get(0);
        onEdt(() -> { chooser.setSelectedFile(_chosen); chooser.approveSelection(); return null; });
        // The PdfReader throws while the file is missing or still incomplete, so opening is
        // retried up to 150 times, 200 ms apart, about 30 s. The test expects "report.pdf" to be
        // written for the chosen name "report".
        for (int i = 0; i < 150; i++, Thread.sleep(200))
            try { return new PdfReader(_written.getPath()); } catch (Exception notYetWhole) { }
        throw new AssertionError("no PDF written");
    }

    /** The text a page shows: its strings, through the ToUnicode maps of its fonts where they have one. */
    private static String text(PdfReader _reader, int _page) throws Exception
    {
        // Maps each glyph code to the character it shows, filled from every font on the page.
        Map<Integer, Character> glyphs = new HashMap<Integer, Character>();
        PdfDictionary resources = (PdfDictionary)PdfReader.getPdfObject(_reader.getPageN(_page).get(PdfName.RESOURCES));
        PdfDictionary fonts = (PdfDictionary)PdfReader.getPdfObject(resources.get(PdfName.FONT));
        for (Object name : fonts.getKeys())
        {
            PdfObject toUnicode = PdfReader.getPdfObject(((PdfDictionary)PdfReader.getPdfObject(fonts.get((PdfName)name))).get(PdfName.TOUNICODE));
            // Fonts without a ToUnicode map are skipped. Their strings fall back to raw bytes
            // below.
            if (null == toUnicode)
                continue;
            // Matches range lines of three hex groups, low, high and first target. For example
            // <0003><0005><0041> maps 3 to A, 4 to B and 5 to C.
            Matcher range = Pattern.compile("<(\\p{XDigit}+)><(\\p{XDigit}+)><(\\p{XDigit}+)>")
                    .matcher(new String(PdfReader.getStreamBytes((PRStream)toUnicode), "ISO-8859-1"));
            while (range.find())
                for (int g = Integer.parseInt(range.group(1), 16); g <= Integer.parseInt(range.group(2), 16); g++)
                    glyphs.put(g, (char)(Integer.parseInt(range.group(3), 16) + g - Integer.parseInt(range.group(1), 16)));
        }
        byte[] content = _reader.getPageContent(_page);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < content.length; i++)
        {
            // Only literal strings in parentheses are read. Everything else in the content stream
            // is skipped.
            if ('(' != content[i])
                continue;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // A backslash consumes the next byte through unescape, so an escaped parenthesis does
            // not end the string.
            for (i++; ')' != content[i]; i++)
                bytes.write('\\' == content[i] ? unescape(content, ++i) : content[i]);
            byte[] b = bytes.toByteArray();
            StringBuilder shown = new StringBuilder();
            // The bytes are decoded as two-byte codes only when their count is even. One unknown
            // code clears the result, and the whole string falls back to Latin-1.
            for (int k = 0; k + 1 < b.length && 0 == b.length % 2; k += 2)
            {
                Character c = glyphs.get(((b[k] & 0xff) << 8) | (b[k + 1] & 0xff));
                if (null == c) { shown.setLength(0); break; }
                shown.append(c);
            }
            // Each string is followed by a space, so adjacent strings do not run together before
            // whitespace is collapsed.
            text.append(shown.length() > 0 ? shown : new String(b, "ISO-8859-1")).append(' ');
        }
        return text.toString().replaceAll("\\s+", " ").trim();
    }

    /**
     * Letter escapes become their control characters. Any other escaped byte, such as a backslash
     * or parenthesis, stands for itself.
     */
    private static int unescape(byte[] _content, int _i)
    {
        switch (_content[_i])
        {
            case 'n': return '\n';
            case 'r': return '\r';
            case 't': return '\t';
            case 'b': return '\b';
            case 'f': return '\f';
            default: return _content[_i];
        }
    }

    @Test
    public void generatesTheReportFollowedByTheCataloguePages() throws Exception
    {
        // With local order codes on, each part row gains a code column: LOC-1001-230, or "-" for a
        // part that has none.
        click(button(JCheckBox.class, "With local order code"));
        File folder = Files.createTempDirectory("mmstool").toFile();
        PdfReader pdf = generate(new File(folder, "report"), new File(folder, "report.pdf"));

        String report = text(pdf, 1);
        assertTrue(report, report.contains("Reversing starter"));
        assertTrue(report, report.contains("Protection Fuses"));
        assertTrue(report, report.contains("CX9-30-10 9ZX101001R86 LOC-1001-230 2"));
        assertTrue(report, report.contains("AB-11 9ZX401001 - 2"));
        assertTrue(report, report.contains("VM-1 9ZX501001 LOC-5001 1"));
        assertTrue(report, report.contains("As part of its on-going improvement,"));

        // Each catalogue page's whole text must equal its label, in this order after the report
        // page, so the PDF has 1 + 4 = 5 pages.
        String[] catalogue = { "Page 2", "Page 6", "Page 10", "Page 12" };
        assertEquals(1 + catalogue.length, pdf.getNumberOfPages());
        for (int p = 0; p < catalogue.length; p++)
            assertEquals(catalogue[p], text(pdf, 2 + p));
    }

    @Test
    public void copyPutsTheReportOnTheClipboard() throws Exception
    {
        click("Copy");
        String copied = (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        assertTrue(copied, copied.contains("Reversing starter"));
        // Whitespace is collapsed before matching, because the copied table cells may be separated
        // by tabs or line breaks.
        assertTrue(copied, copied.replaceAll("\\s+", " ").contains("CS-R9 9ZX601001"));
    }
}
