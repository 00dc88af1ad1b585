// Stand-in for media3 DataSourceException (renamed library internal), only the members this project calls.
package datasource;
public class DataSourceException extends java.io.IOException {
    public static final int CODE = 0;
    public int reason;
}
