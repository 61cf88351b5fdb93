/*
 * Loads packaged resources for the application. Icons, images and text pages are read as bytes
 * straight out of the jar named by JarInfo. HTML, image, XML and text files are found as URLs
 * through registered library classes, and PDF files are mapped under the working directory. Every
 * lookup except the PDF one walks the libraries added by addCommonLibrary or addLibrary, in
 * registration order, and the first match wins. Icons that load are kept in a static map keyed by
 * full path, and missing icons can fall back to a stop icon.
 */
package com.zenrevo.entrelec.common.util;

import com.zenrevo.entrelec.common.Misceal;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.ImageIcon;

public final class Resource
{
	private static	final	String						RESOURCES_ROOT_DIRECTORY_NAME	= "resources";
	private static	final	String						ICON_DIRECTORY_NAME				= "icons";
	private static	final	String						IMAGE_DIRECTORY_NAME			= "images";
	private static	final	String						HTML_DIRECTORY_NAME				= "html";
	private static	final	String						XML_DIRECTORY_NAME				= "xml";
	private static	final	String						PDF_DIRECTORY_NAME				= "pdf";        
	private static	final	String						RTF_DIRECTORY_NAME				= "txt";        
	/**
	 * Cache keyed by full resource path such as resources/icons/Save16.gif; getIcon stores icons
	 * here and getHTML casts any hit to String.
	 */
	private static	final	HashMap<String, Object>		m_resourcesMap					= new HashMap<String, Object>();
	/**
	 * Classes whose loaders serve the URL lookups; addLibrary and addCommonLibrary append to this
	 * and to m_packages together.
	 */
	private static	final	Vector<Class>				m_libraries						= new Vector<Class>();
	private static	final	Vector<Package>				m_packages						= new Vector<Package>();
	/**
	 * Single instance used to reach the private helpers and as the source object passed to
	 * Logging.
	 */
	private static	final	Resource					m_instance						= new Resource();
	// Constructors.
	private Resource()
	{
	}

	/**
	 * Registers the package of Misceal and the class itself; calling it again adds a second copy
	 * of each, which is searched again.
	 */
	public static final void addCommonLibrary()
	{
		m_packages.add( Misceal.class.getPackage() );
		m_libraries.add( Misceal.class );
	}

	/**
	 * Packages are searched in the order added, so an earlier library wins when two hold the same
	 * path.
	 */
	public static final void addLibrary( Class _class )
	{
		m_packages.add( _class.getPackage() );
		m_libraries.add( _class );
	}

	public static final ImageIcon getIcon( String _name )
	{
		// The name is used as given, so it must carry its own extension; a miss returns the stop
		// icon.
		return m_instance.getIcon(m_instance.buildResourcePath( ICON_DIRECTORY_NAME, _name ), true );
	}

	public static final ImageIcon getIcon16( String _name, boolean _btry )
	{
		// Appends 16.gif, so getIcon16("Save", false) looks for resources/icons/Save16.gif and
		// returns null rather than the stop icon when it is missing.
		return m_instance.getIcon( m_instance.buildResourcePath( ICON_DIRECTORY_NAME, _name + "16.gif" ), _btry );
	}

	public static final ImageIcon getIcon16( String _name )
	{
		return m_instance.getIcon( m_instance.buildResourcePath( ICON_DIRECTORY_NAME, _name + "16.gif" ), true );
	}  
  
  public static final ImageIcon getIcon24( String _name )
  {
    return m_instance.getIcon( m_instance.buildResourcePath( ICON_DIRECTORY_NAME, _name + "24.gif" ), true );
  }
  
  public static final ImageIcon getPngImage( String _name )
  {
    // PNG images come from the images directory with no fallback, so a missing image gives null.
    return m_instance.getIcon( m_instance.buildResourcePath( IMAGE_DIRECTORY_NAME, _name + ".png" ), false );
  }  

	/**
	 * Returns the cached icon, or reads the bytes from the jar and caches what loads; only
	 * successes enter the map, so each miss scans the jar again.
	 */
	private final ImageIcon getIcon( String _fullName, boolean _bTry )
	{
		byte[]	resourceData = null;
		ImageIcon	imageIcon = null;                          

		// First, check if it is not already in the resources map.
		if( m_resourcesMap.containsKey( _fullName ))
		{
			return (ImageIcon)m_resourcesMap.get( _fullName );
		}
		// The icon is not in the map, get it's byte array from the jar file.
		resourceData = this.getResourceDatas( _fullName );

		// If datas are found, try to create a new icon.
		if( resourceData != null )
		{
			imageIcon = new ImageIcon( resourceData );

			// If a new icon is successfully created store it in the map.
			if( imageIcon != null )
			{
				m_resourcesMap.put( _fullName, imageIcon );
				return imageIcon;
			}
		}
		// Icon not found or an error occured.
		if( _bTry )
		{
			// getEmptyIcon asks for its icon with _bTry false, so a missing stop icon cannot loop
			// back here.
			return getEmptyIcon();
		}
		return null;
	}

	/**
	* Get the resource with the given full name as text,
	* searched in the packages of the registered libraries.
	*
	* @param _fullName The full name of the resource to reach.
	* @return The page as String object, or null if not found.
	*/
	public static final String getHTML( String _fullName )
	{
		byte[]					resourceDatas = null;
		int						va = 0;
		InputStreamReader		data_in = null;
		ByteArrayInputStream	byte_in = null;
		StringBuffer			datas = new StringBuffer();
		char					c = 0;

		// _fullName is joined as is to each package path, with no directory added, so callers pass
		// the whole path below the package, such as resources/html/page.htm.
		if( m_resourcesMap.containsKey( _fullName ))
		{
			return (String)m_resourcesMap.get( _fullName );
		}
		// The page is not in the map, get it's byte array from the jar file.
		resourceDatas = m_instance.getResourceDatas( _fullName );

		// Missing and empty data both end in null.
		if( resourceDatas != null && resourceDatas.length > 0)
		{
			byte_in = new ByteArrayInputStream( resourceDatas );

			// The pages are UTF-8 text, like the other text resources.
			data_in = new InputStreamReader( byte_in, StandardCharsets.UTF_8 );

			try
			{
				while( -1 != ( va = data_in.read() ))
				{
					c = (char)va;
					datas.append( c );
				}
			}
			catch( IOException _ioex )
			{
			}
			// If reading fails partway, the text decoded so far is still returned; an empty result
			// gives null.
			if( datas.length() > 0 )
			{
				return datas.toString();
			}
		}
		return null;
	}
	
	/**
	 * Returns the first non-null byte array found over the registered packages, or null when none
	 * holds the resource or none is registered.
	 */
	private final byte[] getResourceDatas( String _resourceName )
	{
		byte[]	datas = null;

		for( Package currentPackage : m_packages )
		{
			if(( datas = getResourceAsStream( currentPackage, _resourceName )) != null )
			{
				return datas;
			}
		}
		return null;
	}

	private final String getResourceName( Package _p, String _resourceName )
	{
		// Package com.zenrevo.entrelec.common with resources/icons/Stop16.gif gives
		// com/zenrevo/entrelec/common/resources/icons/Stop16.gif.
		return( _p.getName().replace( '.', '/' ) + "/" + _resourceName );
	}
	
	/**
	 * Looks for resources/html/<name>.htm; Class.getResource resolves a relative path against that
	 * class's package, so this matches the layout used by getResourceName.
	 */
	public static final URL getHtmlFile( String _name )
	{
		URL url;
		String path = RESOURCES_ROOT_DIRECTORY_NAME + "/" +
			HTML_DIRECTORY_NAME + "/" + _name + ".htm";
		
		for( Class libraryClass : m_libraries )
		{
			if(( url = libraryClass.getResource( path )) != null )
			{
				return( url );
			}
		}
		try
		{
			// The exception is thrown only to be caught at once and passed to the logger with the
			// localized message and name; callers get null, not an exception.
			throw( new NoSuchElementException( LocaleWr.getMessageString( "ERROR_RESOURCE_HTMLPAGE_NOT_FOUND" ) + _name ));
		}
		catch( Exception ex )
		{
			Logging.exception( m_instance, ex );
		}
		return( null );
	}

	/**
	 * Same search as getHtmlFile under the images directory, with the name used as given,
	 * extension included.
	 */
	public static final URL getImageFile( String _name )
	{
		URL url;
		String path = RESOURCES_ROOT_DIRECTORY_NAME + "/" +
			IMAGE_DIRECTORY_NAME + "/" + _name;
		
		for( Class libraryClass : m_libraries )
		{
			if(( url = libraryClass.getResource( path )) != null )
			{
				return( url );
			}
		}
		try
		{
			throw( new NoSuchElementException( LocaleWr.getMessageString( "ERROR_RESOURCE_ICON_NOT_FOUND") + _name ));
		}
		catch( Exception ex )
		{
			Logging.exception( m_instance, ex );
		}
		return( null );
	}

	public static final URL getXmlFile( String _name )
	{
		URL url;
		String path = RESOURCES_ROOT_DIRECTORY_NAME + "/" +
			XML_DIRECTORY_NAME + "/" + _name;
		
		for( Class libraryClass : m_libraries )
		{
			if(( url = libraryClass.getResource( path )) != null )
			{
				return( url );
			}
		}
		try
		{
			throw( new NoSuchElementException( LocaleWr.getMessageString( "ERROR_RESOURCE_XMLPAGE_NOT_FOUND") + _name ));
		}
		catch( Exception ex )
		{
			Logging.exception( m_instance, ex );
		}
		return( null );
	}

	public static final URL getPdfFile( String _name )
	{
	// Library classes play no part here: the path is rooted at the user.dir property, and
	// File.toURI does not check existence, so a URL comes back for any name.
	String path;
  URL    url;

    // Built from the working directory, as a file URL.
    path = 
      System.getProperty("user.dir") + "/" +
      RESOURCES_ROOT_DIRECTORY_NAME  + "/" +
			PDF_DIRECTORY_NAME             + "/" +
      _name;    

    try
    {
      url = new File(path).toURI().toURL();
      return url;
    }
    catch(MalformedURLException ex){ ex.printStackTrace(); return null;}		
	}	

	/**
	 * Same search as getHtmlFile, but under the txt directory and with the name used as given.
	 */
	public static final URL getRtfFile( String _name )
	{
		URL url;
		String path = RESOURCES_ROOT_DIRECTORY_NAME + "/" +
			RTF_DIRECTORY_NAME + "/" + _name;
		
		for( Class libraryClass : m_libraries )
		{
			if(( url = libraryClass.getResource( path )) != null )
			{
				return( url );
			}
		}
		try
		{
			throw( new NoSuchElementException( LocaleWr.getMessageString( "ERROR_RESOURCE_PDFPAGE_NOT_FOUND") + _name ));
		}
		catch( Exception ex )
		{
			Logging.exception( m_instance, ex );
		}
		return( null );
	}	
	
	/**
	 * Loads Stop16.gif without fallback, logs a fatal exception if it is missing, and still
	 * returns the possibly null icon.
	 */
	private final ImageIcon getEmptyIcon()
	{
		ImageIcon	icon = null;      

		icon = m_instance.getIcon( this.buildResourcePath( Resource.ICON_DIRECTORY_NAME, "Stop16.gif" ), false );
		if( null == icon )
		{
			Logging.fatalException
			(
				m_instance,
				new NoSuchElementException( LocaleWr.getMessageString( "ERROR_RESOURCE_ICON_NOT_FOUND") )
			);
		}
		return icon;
	}

	private final String buildResourcePath( String _directoryName, String _resourceName )
	{
		// Directory icons and name Save16.gif give resources/icons/Save16.gif.
		return( RESOURCES_ROOT_DIRECTORY_NAME + "/" + _directoryName + "/" + _resourceName );
	}

	/**
	 * Opens the jar afresh on every call and scans its entries in order, comparing names without
	 * case, until one matches the package-qualified name. Returns that entry's bytes, or null when
	 * nothing matches or an exception was logged.
	 */
	public final byte[] getResourceAsStream( Package _p, String _resourceName )
	{
		ZipInputStream	zis = null;
		int				byte_in = 0;
		ZipEntry		ze = null;
		byte[]			datas = null;
		String			resourceName = "";
		int				toRead;
		int				numRead = 0;
		int				totalRead = 0;
		URL 			url = null;
		URLConnection 	conn = null;
		InputStream 	data = null;
		String			jarFileName = null;

		try
		{
			jarFileName = JarInfo.getPath();
			
			System.out.println( "jarFileName : "+ jarFileName );
			
			// A path starting with File.pathSeparator is opened as a URL through URLConnection;
			// any other path is read as a local file.
			if( jarFileName.startsWith( File.pathSeparator ))
			{
				url  = new URL(jarFileName);
				
				System.out.println( "url : "+ url.toString() );
				
				conn = url.openConnection();
				conn.connect();
				data = new DataInputStream(new BufferedInputStream( conn.getInputStream() ));
			}
			else
			{
				data = new FileInputStream(jarFileName);
			}
			BufferedInputStream 	bis = new BufferedInputStream(data);
			zis = new ZipInputStream( bis );
			resourceName = this.getResourceName( _p, _resourceName );

			// getNextEntry leaves the stream at the start of that entry's data, so the reads below
			// return only this entry; directory entries are never matched.
			while(( ze = zis.getNextEntry()) != null)
			{
				if( !ze.isDirectory() )
				{
					if( ze.getName().compareToIgnoreCase( resourceName ) == 0 )
					{
						break;
					}
				}
			}

			// ze is null only when the loop ran past the last entry.
			if( null  == ze )
			{
				data.close();
				return null;
			}
			// getSize is -1 when the entry header gives no size (it is stored after the data); the
			// entry is then read to its end.
			byte_in = (int)ze.getSize();
			if( -1 == byte_in )
			{
				return zis.readAllBytes();
			}
			toRead = byte_in;
			datas = new byte[byte_in]; 

			numRead = 0;
			totalRead = 0;
			// read may return fewer bytes than asked, so it repeats: a 1000-byte entry read as 512
			// and then 488 brings totalRead to 1000 and stops.
			while(((toRead - totalRead) > 0) && ( numRead != -1 ))
			{
				numRead = zis.read( datas, totalRead, (toRead - totalRead));
				totalRead += numRead;
			}                 			
			data.close();
			return datas;
		}
		catch( Exception _ex )
		{
			Logging.exception( m_instance, _ex );
		}
		finally
		{
			// Closing the zip stream closes the jar stream under it.
			try
			{
				if( null != zis ) zis.close();
				else if( null != data ) data.close();
			}
			catch( IOException _ioex )
			{
			}
		}
		return null;
	}

	public static final ImageIcon getImage( String _name )
	{
		// Like getPngImage, but the name carries its own extension and a miss returns the stop
		// icon.
		return m_instance.getIcon( m_instance.buildResourcePath( IMAGE_DIRECTORY_NAME, _name ), true );
	}
}
