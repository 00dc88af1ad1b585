// Stand-in for an HTTP response (renamed library internal), only the members this project calls.
package http;
public class Response {
    public Raw raw;
    public Object body;
    public Builder newBuilder() { return null; }
    public static class Builder { public Object body; public Response build() { return null; } }
    public static class Raw {
        public boolean isSuccessful() { return false; }
    }
}
