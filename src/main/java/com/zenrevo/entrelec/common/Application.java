package com.zenrevo.entrelec.common;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;

/**************************************************************************
 * Base class for any Entrelec application.
 * Utilat class used to provide general methods
 **************************************************************************/
public class Application {

	/** version required to run an Entrelec application */
	protected static final String m_requiredJVM = "1.5";

	/** root path of execution */
    protected static String m_strRootDir = null;
	/** If "Singleton" is not specialized, this attribute is the instance of 'Application' */
	protected static final Application m_instance = new Application();
		
	/**************************************************************************
	 * you can't instantiate a class Application, you have to 
	 * herit from an specific 'Application' class
	 **************************************************************************/
	protected Application() { }

	/**************************************************************************
	 * get the 'in' directory
	 * @return the input directory
	 **************************************************************************/
	public static final String getInDir() {
		// If m_strRootDir was never set, the result starts with the text "null", e.g. "null/in" on
		// a "/" separator system.
		return m_strRootDir + File.separator + "in";
	}

	/**************************************************************************
	 * get all versions of the libraries (packages build by Entrelec)
	 * 
	 * @return is a collection of an array [packageName,version,Title].
	 *             Only libraries like 'abb*' which have a full previously set 
	 *             specification version and title in the <code>Manifest</code>
	 *             are considered
	 **************************************************************************/
	public static final Object[] getPackagesVersion() {

		// Only packages already defined by a class loader are listed, so a library whose classes
		// are not loaded yet is missing from the result.
		Package[] aPackages = Package.getPackages();
		HashMap<String, String[]> hmPackage2Info = new HashMap<String, String[]>();

		for (int packageCnt = 0; packageCnt < aPackages.length; packageCnt++) {
			String key = aPackages[packageCnt].getName();
			
			// we suppose that the key begin with 'abb' and display the same
			// version for the same package ...
			if (key.startsWith("abb")) {
				String version = aPackages[packageCnt].getSpecificationVersion();
				String title = aPackages[packageCnt].getSpecificationTitle();
				// Packages without a specification version or title in their manifest are skipped,
				// so they never appear in the result.
				if (version == null || title == null) {	continue;	}
				// Packages are grouped by specification title; the version of the first package
				// seen with that title is kept for the whole group.
				if (hmPackage2Info.containsKey(title)) {
					String[] packInfo = hmPackage2Info.get(title);
					// The shortest package name in a group wins, e.g. "abb.x" is kept over
					// "abb.x.y" for the same title.
					if (packInfo[0].length() > key.length()) {	packInfo[0] = key;	}
				} else {
					String[] packInfo = new String[3];
					packInfo[0] = key;
					packInfo[1] = version;
					packInfo[2] = title;
					hmPackage2Info.put(title, packInfo);
				}
			}
		}

		// Each element of the returned array is a String[3] of name, version and title; the order
		// follows the HashMap and is not sorted.
		Collection col = hmPackage2Info.values();	
		return col.toArray();
	}

	/**************************************************************************
	 * tell to the caller if the application can exit (patch,...)
	 * 
	 * @return <code>true</code> if we can exit
	 **************************************************************************/
	protected boolean canExit() {	return true;	}
}
