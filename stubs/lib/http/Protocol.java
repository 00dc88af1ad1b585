// Stand-in for an HTTP protocol enum (renamed library internal; not on the class path), only the members this project calls.
package http;
public enum Protocol { HTTP_1_0 }
