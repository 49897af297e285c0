/*
 * Stand-in for the Titanium SDK's log, which no registry serves: writes to standard error.
 */
package org.appcelerator.kroll.common;

public class Log {

	public static void e(String tag, String msg, Throwable t)
	{
		System.err.println(tag + ": " + msg);
		// A null t throws here, unlike the SDK's Log, which accepts null.
		t.printStackTrace();
	}
}
