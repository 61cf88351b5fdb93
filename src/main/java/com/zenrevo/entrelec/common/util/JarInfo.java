package com.zenrevo.entrelec.common.util;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.CodeSource;
import java.security.ProtectionDomain;

/**
 * Returns the path and the name of the jar file.
 */
public final class JarInfo {

//--------------------------- Properties <begin>

//++++ instances
    
    // Single instance of this object.
    private static final JarInfo m_instance = new JarInfo();

//++++ data
    
    // Location of the jar file
    private static String m_location = null;
    
//--------------------------------- Properties <end>
//--------------------------- Functions <begin>
    
//++++ constructor
    
    private JarInfo() {
    }

    //-----------------------------------------------------------------------
    
//++++ static

    /** Returns the "location" of the current jar.
     *
     * @return    full path and file name of the jar.
     */
    public static String getPath(){
        // Computed once and cached; unsynchronized, so concurrent first calls may each compute it,
        // with the same result.
        if(null == m_location){
            ProtectionDomain pDomain = JarInfo.class.getProtectionDomain();
            CodeSource cSource = pDomain.getCodeSource();
            // getFile keeps URL encoding, so a path with spaces holds "%20" until decoded below.
            m_location = cSource.getLocation().getFile();
            if(null != m_location && m_location.toLowerCase().endsWith(".jar")){ // Class comes from a jar file
    				// The URL path may keep encoded spaces
    				File jarFile = new File(m_location);
    				// The escapes are decoded, a '+' kept as it is, only when the raw path does not
    				// name an existing file.
    				if(!jarFile .exists()){
    					m_location = URLDecoder.decode(m_location.replace("+", "%2B"), StandardCharsets.UTF_8); 
    					System.out.println("------------->" + m_location);
    				}
            } else { // Class comes from the file system
	            // Running from class directories yields a fixed relative name, resolved against
	            // the working directory, not the real location.
	            m_location = "./mmstool.jar";
            }
        }
	        
        return m_location;
    }
    
    //-----------------------------------------------------------------------

}
