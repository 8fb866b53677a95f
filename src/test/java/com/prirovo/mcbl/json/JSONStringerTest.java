/*
 * Checks that JSONStringer writes a JSONString's text verbatim and that toString is null before
 * the object is closed.
 */
package com.prirovo.mcbl.json;

import static org.junit.Assert.*;

import org.junit.Test;

public class JSONStringerTest {
	@Test
	public void writesJSONStringValuesAndIsNullWhileIncomplete() {
		JSONString list = () -> "[1]";
		assertEquals("{\"a\":[1]}", new JSONStringer().object().key("a").value(list).endObject().toString());
		assertNull(new JSONStringer().object().toString());
	}
}
