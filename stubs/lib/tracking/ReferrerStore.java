// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package tracking;
public class ReferrerStore { public void save(String a, android.os.Bundle b) {} }
