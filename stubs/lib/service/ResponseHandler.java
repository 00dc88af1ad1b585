// Stand-in for a Cardinal/PayPal HTTP response handler (renamed library internal), only the members this project calls.
package service;
public class ResponseHandler { public void handleResponse(String a, int b, java.io.IOException c, byte[] d, java.util.Map e) {} }
