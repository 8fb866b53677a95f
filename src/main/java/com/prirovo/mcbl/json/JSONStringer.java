package com.prirovo.mcbl.json;

import java.io.StringWriter;

import org.json.JSONWriter;

/**
 * JSONStringer.java:
 *
 *   A JSONStringer object works much like a 
 *   JSONWriter object.  The main difference is that with JSONStringer
 *   you call the toString() method to retrieve the growing JSON-text.
 */
public class JSONStringer extends JSONWriter {

    /** Make a fresh JSONStringer. You can then use this writer
      * for the JSON-text representation of objects until you call
      * toString().  */
    public JSONStringer() {
        // Text accumulates in memory until toString() is called.
        super(new StringWriter());
    }

    /** Returns the string that the Writer has accumulated thus far.
      * @return the JSON-text string this object holds so far. 
      */
    public String toString () {
        // Returns null unless mode is 'd', so callers must handle a null result.
        return mode == 'd' ? this.writer.toString() : null;
    }
}
