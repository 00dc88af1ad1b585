// Stand-in for media3 ParsingLoadable (renamed library internal), only the members this project calls.
package loader;
public class ResultLoadable implements Loadable { public int type; public Object result; }
