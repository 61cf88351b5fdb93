/*
 * Picks a catalog PDF path relative to the working directory from the default locale's language,
 * French or anything else, and turns it into a file URL when that file exists.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public final class CatalogFileName {

	private CatalogFileName() {
	}

	public static String get() {
		// find localized catalog name...
		final String language = Locale.getDefault().getISO3Language();
		if (0 == language.compareTo(Locale.FRENCH.getISO3Language())) { // french
			return "./1SBC101001C0302.pdf";
		}
		else { // everything else...
			return "./1SBC101001C0202.pdf";
		}
	}

	public static URL getURL() throws MalformedURLException {
		File file = new File(CatalogFileName.get());
		// A missing catalog gives null rather than an exception, so callers must check the result
		// before using it.
		if (file.exists()) {
			return file.toURI().toURL();
		}
		else {
			return null;
		}
	}

}
