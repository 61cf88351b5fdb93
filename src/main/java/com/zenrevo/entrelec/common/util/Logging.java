package com.zenrevo.entrelec.common.util;

import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility that provides exception, debug, warnings, log messages. Also, logs informations about
 * the environement of the application.
 */
public final class Logging{
	private static boolean m_consoleTrace = false; // no trace ;)
	private static boolean m_instanciated = false;
	/**
	 * Shared logger for every method here; the _object/_class arguments are never used to pick a
	 * logger.
	 */
	private static final Logger m_cat = Logger.getLogger("MMSST");
	/**
	 * Starts true, so logging works even if init never runs; only a failed log file turns it off.
	 */
	private static boolean m_canWrite = true;

	private void init(boolean _logSystemProperties){
		// Runs once per JVM: later constructions, with or without system properties, do nothing.
		if (m_instanciated) return;
		m_instanciated = true;
		try{
			// Logging is disabled when the log file cannot be created
			m_cat.addHandler(new FileHandler("myLog.log", false));
			if (_logSystemProperties)logSystemProperties();
		}
		catch (Exception ex){
			// Only FileNotFoundException disables logging; other failures, such as other IO
			// errors, leave it enabled.
			if (FileNotFoundException.class.isInstance(ex) ) m_canWrite = false;
		}
	}
	
	private final void logSystemProperties() {
		// Respects the same switch as the other methods; nothing is listed once file creation has
		// failed.
		if (!m_canWrite) return;
		Properties properties = System.getProperties();
		Enumeration enumeration = properties.propertyNames();
		String key;
		if (m_cat != null) {
			m_cat.info("***System Environment As Seen By Java***");
			m_cat.info("***Format: PROPERTY = VALUE***");
			while (enumeration.hasMoreElements()) {
				key = (String) enumeration.nextElement();
				m_cat.info(key + " = " + System.getProperty(key));
			}
		}
	}

	/**
	 * Does not call init, so no log file is created and m_canWrite keeps its initial value.
	 */
	public Logging(){

	}

	public Logging(boolean _logSystemProperties){
		init(_logSystemProperties);
	}

	public static void exception(Object _object, Exception _ex){
		if (!m_canWrite) return;
		// Only the localized message is logged, with no stack trace; it may be null.
		m_cat.log(Level.SEVERE,_ex.getLocalizedMessage());
	}

	public static void exception(Class _class, Exception _ex){
		if (!m_canWrite) return;
		m_cat.log(Level.SEVERE,_ex.getLocalizedMessage());
	}
    //--------------------------------------------------------------
/**
     * Logs an exception and exits the application.
     *
     * @param  _object  ancestor of the exception.
     * @param   _ex      exception.
     */
	public static void fatalException(Object _object, Exception _ex){
		// The exit happens even when logging is disabled; status 1 reports the failure to the
		// caller of the process.
		if (m_canWrite)	m_cat.log(Level.SEVERE,_ex.getLocalizedMessage());
		System.exit(1);
	}
    //--------------------------------------------------------------

	private static void debug(Object _object, Exception _ex){
		if (!m_canWrite) return;
		StackTraceElement[] stackTraceElement = _ex.getStackTrace();
        StringBuffer message = new StringBuffer();
		String ls = System.getProperty("line.separator");
		for (int i=0;i<stackTraceElement.length;i++) {
			message.append(stackTraceElement[i]).append(ls);
		}
		debug(_object, message.toString());
	}
    //--------------------------------------------------------------
/**
     * Adds the stack trace of an exception to the category debug.
     *
     * @param  _class  ancestor of the exception.
     * @param   _ex      exception.
     */
	public static void debug(Class _class, Exception _ex){
		if (!m_canWrite) return;
		StackTraceElement[] stackTraceElement = _ex.getStackTrace();
        StringBuffer message = new StringBuffer();
		String ls = System.getProperty("line.separator");
		for (int i=0;i<stackTraceElement.length;i++) {
			message.append(stackTraceElement[i]).append(ls);
		}
		debug(_class, message.toString());
	}
    //--------------------------------------------------------------
/**
     * Adds a message to the category debug.
     *
     * @param  _object  ancestor.
     * @param   _message      message.
     */
	public static void debug(Object _object, String _message){
		if (!m_canWrite) return;
		m_cat.log(Level.FINEST,_message);
	}
    //--------------------------------------------------------------

    /**
     * Adds a message to the category debug.
     *
     * @param  _class  ancestor.
     * @param   _message      message.
     */
	public static void debug(Class _class, String _message){
		if (!m_canWrite) return;
		m_cat.log(Level.FINEST,_message);
	}
    //--------------------------------------------------------------
    /**
     * Adds a message to the log category.
     *
     * @param  _object  ancestor.
     * @param   _message      message to log.
     */
	public static void addToLog(Object _object, String _message){
		if (!m_canWrite) return;
		m_cat.log(Level.INFO,_message);
	}
    //--------------------------------------------------------------
    /**
     * Adds a message to the log category.
     *
     * @param  _class  ancestor.
     * @param   _message      message to log.
     */
	public static void addToLog(Class _class, String _message){
		if (!m_canWrite) return;
		m_cat.log(Level.INFO,_message);
	}
    //--------------------------------------------------------------
    /**
     * Logs a warning.
     *
     * @param  _object  ancestor.
     * @param  _message  warning to log.
     */
	public static final void warn(Object _object, String _message){
		if (!m_canWrite) return;
    	m_cat.log(Level.WARNING,_message);
	}
    //--------------------------------------------------------------
    /**
     * Logs an exception as a warning.
     *
     * @param  _object  ancestor.
     * @param  _ex  exception to log.
     */
	public static final void warn(Object _object, Exception _ex){
		if (!m_canWrite) return;
		m_cat.log(Level.WARNING, _ex.getLocalizedMessage());
	}
}
