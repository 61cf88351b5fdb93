package com.zenrevo.entrelec.common.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Wrapper for access to messages (internationalisation) in resources files.
 */
public class LocaleWr{

	/**
	 * All state is static and shared, so the last setLocale call wins for the whole application.
	 */
	static Locale m_locale = null;
	static ResourceBundle m_messages = null;

	static LocaleWr m_instance = null;
	
	public LocaleWr(String _langue, String _pays){
		// Kept only as the source object passed to Logging; constructing another instance replaces
		// it.
		m_instance = this;
		setLocale(_langue, _pays);
	}
	
	/**
	 * Sets locale of the application.
	 *
	 * @param _langue   language of application  or null.
	 * @param _pays     country of application or null.
	 */
	public static final void setLocale(String _langue, String _pays){
		// Missing parts come from the JVM's user settings, falling back to "en"/"EN".
		if (_langue == null) _langue = System.getProperty("user.language", "en");
		if (_pays == null) _pays = System.getProperty("user.country", "EN");
		try{
			m_locale = new Locale(_langue, _pays);
			// Changes the JVM-wide default locale, which affects every locale-sensitive call, not
			// only this bundle.
			Locale.setDefault(m_locale);
			m_messages = ResourceBundle.getBundle("com.zenrevo.entrelec.common.resources.locale.MessagesBundle", m_locale);
		}
		catch (Exception _ex){
			// try to set default locale
			try{
				// The fallback does not reset the JVM default set above; if the fallback bundle
				// also fails, the application exits.
				m_locale = new Locale("en", "EN");
				m_messages = ResourceBundle.getBundle("com.zenrevo.entrelec.common.resources.locale.MessagesBundle", m_locale);
			}
			catch (Exception ex){
				Logging.fatalException(m_instance, ex);
			}
		}
	}
	
	public void method1(){
	}
	/**
	 * Returns locale of the application.
	 *
	 * @return      locale of the application.
	 */
	public static final Locale getLocale(){
		return m_locale;
	}

	/**
	 * Returns language of the application.
	 *
	 * @return      language of the application.
	 */
	public static final String getLanguage(){
		// Throws NullPointerException if no locale has been set yet.
		return m_locale.getLanguage();
	}
	
	/** returns messages related of the application for the selected locale.
	 *
	 * @param   _message      key in resources file.
	 * @return      messages related of the application for the selected locale, or null if not found.
	 */
	public static final String getMessageString(String _message){
		try{
			// Before setLocale succeeds, m_messages is null and this logs and returns null rather
			// than throwing.
			return m_messages.getString(_message);
		}
		catch (Exception _ex){
			Logging.exception(m_instance, _ex); // don't launch fatal error. We can continue to work
			return null;
		}
	}
}
