// Stand-in for androidx NavBackStackEntry (renamed library internal), only the members this project calls.
package nav;
public class BackStackEntry { public BackStackEntry(android.content.Context a, Destination b, android.os.Bundle c, androidx.lifecycle.Lifecycle.State d, StoreProvider e, String f, android.os.Bundle g) {} }
