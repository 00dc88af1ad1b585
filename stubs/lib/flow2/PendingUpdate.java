// Stand-in for a library internal (renamed), only the members this project calls.
package flow2;
public final class PendingUpdate {}
