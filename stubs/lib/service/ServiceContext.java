// Stand-in for a Firebase service context (renamed library internal), only the members this project calls.
package service;
public class ServiceContext { public String overrideTag; public ServiceContext logger; public String getLogTag() { return null; } public static void ensureInitialized(Object a) {} }
