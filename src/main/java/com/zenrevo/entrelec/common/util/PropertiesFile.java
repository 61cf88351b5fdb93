package com.zenrevo.entrelec.common.util;

import com.zenrevo.entrelec.common.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

/**
 * Provides access to the properties variable stored on the  file.
 */
public final class  PropertiesFile extends Properties{


	/**
	 * Static path of the last loaded file; writeProperties writes back to it, so it must be set
	 * first.
	 */
	private static String m_strFileName;
	private static final PropertiesFile m_instance = new PropertiesFile();

//--------------------------- Functions <begin>

//++++ static
	/**
	 * Loads the properties from the given file of the input directory.
	 * @param           _fileName  name of the file, without extension.
	 * @exception       IOException if the file cannot be read.
	 */
	public static void setPropertiesFile(String _fileName) throws IOException {
		// Existing entries are cleared before loading, so keys from an earlier file never carry
		// over, even if loading then fails.
		m_instance.clear();
		m_strFileName = Application.getInDir() + File.separator + _fileName + ".properties"; 
		try (FileInputStream in = new FileInputStream(m_strFileName)) {
			m_instance.load(in);
		}
	}
	
	/**
	 * Returns the property as a boolean, false if not defined.
	 */
	public static boolean getBoolean(String _key){
		String str = m_instance.getProperty(_key, "false");
		// Anything other than "true", ignoring case, reads as false.
		return Boolean.valueOf(str).booleanValue();
	}
	
	/**
	 * Returns the property as an int, 0 if not defined.
	 */
	public static int getInt(String _key){
		return getInt(_key, "0");
	}
	
	/**
	 * Returns the property as an int, the default value if not defined.
	 */
	public static int getInt(String _key, String _defVal){
		String str = m_instance.getProperty(_key, _defVal);
		// A value that is not an integer throws NumberFormatException; the default must parse too.
		return Integer.valueOf(str).intValue();
	}
	
	//-----------------------------------------------------------------------
	
	/**
	 * Returns the value of the property in milliseconds. Value is read in seconds.
	 *
	 * @param   _key     name of the property.
	 * @param   _defVal  default value in seconds.
	 * @return      value in milliseconds.
	 */
	public static long getTime(String _key, long _defVal){
		String str = m_instance.getProperty(_key, "" + _defVal);
		 // WARNING: that string is read in seconds
		return (Integer.valueOf(str).longValue() * 1000L);
	}
    //--------------------------------------------------------------
	/** 
	 * Writes the variables and their values in file properties.
	 * If file isn't already created, it will be created. 
	 */
	public static void writeProperties(){
		try (FileOutputStream out = new FileOutputStream(m_strFileName)) {
        	// A null header, from a missing message key, is allowed and just omits the comment
        	// line.
        	m_instance.store(out, LocaleWr.getMessageString("CONFIGURATION_FILE_HEADER"));
		}
		catch (IOException _ex){
			Logging.exception(m_instance, _ex);
		}
	}

	/**
	  * Default function: returns a empty vector
	  *
	*/
	public static  Vector <String> getDerivedProperties (String _propertyName){
		// A new empty vector is returned on each call; the property name is not used.
		Vector <String> derivedProperties = new Vector<String>();
		return derivedProperties;
	}

   /**
	*
	* Set the property value
    *
	*/
	public static void set(String _key, String _value){
		m_instance.setProperty(_key, _value);
	}

    /**
	*
	* get the property value
    *
	*/
	public static String get(String _key){
		return m_instance.getProperty(_key);
	}

    /**
	*
	* delete the property value
    *
	*/
	public static void delete(String _key){
		m_instance.remove(_key);
	}
}
