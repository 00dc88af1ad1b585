// Stand-in for a GMS ads flag (renamed library internal), only the members this project calls.
package flags;
public class Flag { public boolean isEnabled() { return false; } }
