package com.zenrevo.entrelec.common.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Test;

/**
 * Resources read from the program's jar, and the catalogue pages of the working directory.
 */
public class ResourceTest
{
    /** A jar written as the JDK writes one: the sizes of each deflated entry come after its data. */
    @Test
    public void readsAnAccentedPageFromAJarWithSizesAfterTheData() throws Exception
    {
        String page = "<p>Température intérieure : 55 °C</p>";
        File jar = File.createTempFile("mmstool", ".jar");
        jar.deleteOnExit();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)))
        {
            // The entry lies under com/zenrevo/entrelec/common/, and the lookup below names only
            // the part after it.
            out.putNextEntry(new JarEntry("com/zenrevo/entrelec/common/resources/html/page.htm"));
            // JarOutputStream deflates the entry by default, so its sizes follow the data. The
            // accented text fails the comparison if it is read back in another charset.
            out.write(page.getBytes(StandardCharsets.UTF_8));
        }
        // the jar that JarInfo names, as it names the running one
        Field location = JarInfo.class.getDeclaredField("m_location");
        // m_location is private and static. It is set before addCommonLibrary so that the library
        // is read from this jar.
        location.setAccessible(true);
        location.set(null, jar.getPath());
        Resource.addCommonLibrary();

        assertEquals(page, Resource.getHTML("resources/html/page.htm"));
    }

    @Test
    public void pdfFileIsAFileUnderTheWorkingDirectory() throws Exception
    {
        // The PDF is not read from the jar: it is a file URL under user.dir.
        assertEquals(new File(System.getProperty("user.dir"), "resources/pdf/catalogue.pdf").toURI().toURL(),
                Resource.getPdfFile("catalogue.pdf"));
    }
}
