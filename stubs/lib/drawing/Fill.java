// Stand-in for Compose Fill (renamed), only the members this project calls.
package drawing;
public final class Fill extends DrawStyle {}
