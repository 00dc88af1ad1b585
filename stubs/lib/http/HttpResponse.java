// Stand-in for the okhttp Response type (renamed library internal), only the members this project calls.
package http;
public class HttpResponse {}
