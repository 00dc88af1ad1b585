// Stand-in for the okhttp Call type (renamed library internal), only the members this project calls.
package http;
public class HttpCall {}
