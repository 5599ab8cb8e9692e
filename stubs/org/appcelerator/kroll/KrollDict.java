// Stand-in for the Titanium runtime (the host program, not served): a JavaScript dictionary,
// whose numbers may arrive as any Number or as a string.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object>
{
	public KrollDict()
	{
	}

	public KrollDict(Map<? extends String, ?> map)
	{
		super(map);
	}

	public String getString(String key)
	{
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public int getInt(String key)
	{
		return getNumber(key).intValue();
	}

	public double getDouble(String key)
	{
		return getNumber(key).doubleValue();
	}

	private Number getNumber(String key)
	{
		Object value = get(key);
		return value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value).trim());
	}
}
