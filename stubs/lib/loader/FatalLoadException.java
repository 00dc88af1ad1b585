// Stand-in for a media3 loader exception (renamed library internal), only the members this project calls.
package loader;
public class FatalLoadException extends java.io.IOException {}
