/*
 * Tests array membership with null-safe equality; a null or empty array always yields false.
 */
package com.talvinix.sdk.utils;

public class Arrays {

	public static boolean contain(Object[] values, Object value) {
		if (values == null || values.length == 0) {
			return false;
		}
		for (Object val : values) {
			if (java.util.Objects.equals(val, value)) {
				return true;
			}
		}
		return false;
	}
}
