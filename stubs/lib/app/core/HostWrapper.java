// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.core;
public class HostWrapper { public Object app; }
