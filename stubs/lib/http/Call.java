// Stand-in for an HTTP call (renamed library internal), only the members this project calls.
package http;
public class Call {}
