// Stand-in for a Firebase messaging internal (renamed; not on the class path), only the members this project calls.
package relay;
public class ServiceRelay { public ServiceRelay(android.content.Context c) {} public Object send(android.content.Intent i) { return null; } }
