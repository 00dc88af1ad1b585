// Stand-in for Compose DrawStyle (renamed), only the members this project calls.
package drawing;
public abstract class DrawStyle {}
