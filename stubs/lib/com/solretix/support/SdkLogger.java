// Stand-in for the Cardinal SDK logger (renamed library internal), only the members this project calls.
package com.solretix.support;
public class SdkLogger { public static SdkLogger getInstance() { return new SdkLogger(); } public void logError(String a, String b, Object c) {} public void logEvent(String a, String b, Object c) {} }
