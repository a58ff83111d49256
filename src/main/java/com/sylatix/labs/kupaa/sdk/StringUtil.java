/*
 * Static helpers for string arrays: a membership test that ignores case, and a join with a
 * separator.
 */
package com.sylatix.labs.kupaa.sdk;

public class StringUtil {
	public static boolean containsIgnoreCase(String[] list, String str) {
		// A null query matches only a null element; otherwise equalsIgnoreCase decides, so "JSON"
		// matches "json".
		for (String s : list) { if (str == null && s == null || str != null && str.equalsIgnoreCase(s)) return true; }
		return false;
	}
	
	public static String join(String[] array, String separator) {
		int len = array.length;
		if (len == 0) return "";

		StringBuilder out = new StringBuilder();
		// No separator goes before the first element, so {"a","b"} with "," gives "a,b".
		out.append(array[0]);
		for (int i = 1; i < len; i++) {
			out.append(separator).append(array[i]);
		}
		return out.toString();
	}
}
