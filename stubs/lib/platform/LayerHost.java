// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package platform;
public class LayerHost { public HostView view; public Object onCommit; }
