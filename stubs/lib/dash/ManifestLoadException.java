// Stand-in for a media3 DASH manifest exception (renamed library internal), only the members this project calls.
package dash;
public class ManifestLoadException extends java.io.IOException {}
