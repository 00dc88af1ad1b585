// Stand-in for an HTTP response (renamed library internal), only the members this project calls.
package http;
public class Response {
    public Raw raw;
    public Object body;
    public static class Raw {
        public boolean isSuccessful() { return false; }
    }
}
