package com.prirovo.mcbl.json;

/**
 * JSONString.java:
 *
 *   This interface contains one method, toJSONString(), which should
 *   do its level best to return a JSON-text representation of the
 *   class that implements the interface.  This return value must
 *   conform to the JSON grammar.
 */
public interface JSONString extends org.json.JSONString {
	/** Returns a string which is a JSON-text representation of the 
	  * implementing class.  All values in the representation must 
	  * conform to JSON grammar. 
	  * @return The JSON-text representation of this object.
	  */
	String toJSONString ();
}
