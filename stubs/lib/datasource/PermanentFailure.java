// Stand-in for a media3 loader exception (renamed library internal), only the members this project calls.
package datasource;
public class PermanentFailure extends java.io.IOException {}
