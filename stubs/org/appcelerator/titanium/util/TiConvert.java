// Stand-in for the Titanium runtime (the host program, not served): converts JavaScript values.
package org.appcelerator.titanium.util;

public final class TiConvert
{
	/** A Boolean as it is; anything else is true only when its text is "true", in any case. */
	public static boolean toBoolean(Object value)
	{
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
	}

	public static String toString(Object value)
	{
		return value == null ? null : value.toString();
	}
}
