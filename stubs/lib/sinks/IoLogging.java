// Stand-in for okio logging (renamed library internal), only the members this project calls.
package sinks;
public class IoLogging { public static Object logger; }
