package com.zenrevo.entrelec.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the entries of a jar file.
 */
public final class JarResources {

	/** path of the jar file */
	private final String m_jarFileName;

	/**
	 * @param _jarFile path of the jar file, read on each request
	 */
	public JarResources(String _jarFile) {
		m_jarFileName = _jarFile;
	}

	/**
	 * Returns the bytes of an entry of the jar.
	 *
	 * @param _entryName full name of the entry, e.g. "a/b/file.txt"
	 * @return the bytes of the entry, or null when the jar or the entry cannot be read
	 */
	public byte[] getResource(String _entryName) {
		// The jar is opened and closed on every call, and nothing is cached.
		try (ZipFile jar = new ZipFile(m_jarFileName)) {
			ZipEntry entry = jar.getEntry(_entryName);
			if (null == entry) {
				// A missing entry returns null without logging. A read error is logged and also
				// returns null.
				return null;
			}
			try (InputStream in = jar.getInputStream(entry)) {
				// The whole entry is held in memory.
				return in.readAllBytes();
			}
		}
		catch (IOException ex) {
			Logging.exception(this, ex);
		}
		return null;
	}
}
