// Stand-in for the okhttp ResponseBody type (renamed library internal), only the members this project calls.
package transport;
public class ResponseContent { public java.io.Reader charStream() { return null; } public void close() {} }
