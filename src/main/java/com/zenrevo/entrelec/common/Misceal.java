package com.zenrevo.entrelec.common;

/**************************************************************************
 * Class Miscellaneous 	
 **************************************************************************/
public class Misceal {

	/**************************************************************************
	 * get the short className of the object, e.g. "Misceal"
	 * @param _o the object we want the name
	 * @return the name of the object class without package name
	 **************************************************************************/
	public static final String getShortClassName(final Object _o) {
		// get fully qualified class name
		String className = _o.getClass().getName();
		// get the short classname. first character is (index + 1)
		int firstChar = className.lastIndexOf('.');
		// A class in the default package has no dot, so the full name is already the short name.
		if(firstChar!=-1){	className = className.substring(firstChar + 1);	}
		//  return it
		return className;
	}
	
	/**************************************************************************
	 * get the complete package name of the object, e.g. "com.zenrevo.entrelec.common"
	 * @param _o object we want the name
	 * @return the name of the object package
	 **************************************************************************/
	public static final String getPackageName(final Object _o) {
		// get fully qualified class name
		String className = _o.getClass().getName();
		// get the package name. first character is (index + 1)
		int firstChar = className.lastIndexOf('.');
		// A class in the default package gives an empty package name.
		if(firstChar!=-1){	className = className.substring(0, firstChar);	}
		else {	className = "";	}
		//  return it
		return className;
	}
	
	/**************************************************************************
	 * build the string corresponding to the getter name, ie. "getWindowSystem"
	 * for the class "com.zenrevo.entrelec.system.WindowSystem"
	 * @param _aClass the object Class for which you want the getter
	 * @return a getter name
	 **************************************************************************/
	public static final String buildGetter(final Class _aClass) {

		// Nested classes keep their "$" part, e.g. "a.B$C" gives "getB$C".
		StringBuffer method = new StringBuffer(_aClass.getName());
		// lastIndexOf returns -1 without a dot, so delete(0,0) leaves the name whole.
		method.delete(0,method.lastIndexOf(".")+1);
		method.insert(0, "get");

		return	method.toString();
	}

	/**************************************************************************
	 * build the string corresponding to the getter name, ie. "getWindowSystem"
	 * for the class "com.zenrevo.entrelec.system.WindowSystem"
	 * @param _attrName the attribute name for which you want the getter txt
	 * @return a getter name
	 **************************************************************************/
	public static final String buildGetter(final String _attrName) {

		StringBuffer method = new StringBuffer(_attrName);
		// Only the text after the last dot is kept, e.g. "a.b.Name" gives "getName"; the first
		// letter keeps its case as given.
		method.delete(0,method.lastIndexOf(".")+1);
		method.insert(0, "get");

		return	method.toString();
	}

	/**************************************************************************
	 * build the string corresponding to the list getter name, ie. "getWindowSystems"
	 * for the class "com.zenrevo.entrelec.system.WindowSystem"
	 * @param _aClass a class of which you want the list getter
	 * @return "getWindowSystems" for the class "com.zenrevo.entrelec.system.WindowSystem"<br/>
	 **************************************************************************/
	public static final String buildGetters(final Class _aClass) {

		StringBuffer method = new StringBuffer(_aClass.getName());
		method.delete(0,method.lastIndexOf(".")+1);
		method.insert(0, "get");
		// The plural is built by appending "s" only, e.g. "Box" gives "getBoxs".
		method.append("s");

		return	method.toString();
	}

	/**************************************************************************
	 * build the string corresponding to the setter name, ie. "setWindowSystem"
	 * for the class "com.zenrevo.entrelec.system.WindowSystem"
	 * @param _aClass a class of which you want the setter
	 * @return the setter corresponding to the class
	 **************************************************************************/
	public static final String buildSetter(final Class _aClass) {

		StringBuffer method = new StringBuffer(_aClass.getName());
		method.delete(0,method.lastIndexOf(".")+1);
		method.insert(0,"set");

		return method.toString();
	}

	/**************************************************************************
	 * build the string corresponding to the list setter name, ie. "setWindowSystems"
	 * for the class "com.zenrevo.entrelec.system.WindowSystem"
	 * @param _aClass a class of which you want the setter
	 * @return the setter corresponding to the class
	 **************************************************************************/
	public static final String buildSetters(final Class _aClass) {

		StringBuffer method = new StringBuffer(_aClass.getName());
		method.delete(0,method.lastIndexOf(".")+1);
		method.insert(0,"set");
		// The plural is built by appending "s" only, so irregular plurals are not handled.
		method.append("s");

		return method.toString();
	}

}
