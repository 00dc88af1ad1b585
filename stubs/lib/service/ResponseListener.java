// Stand-in for a Cardinal/PayPal HTTP response listener (renamed library internal), only the members this project calls.
package service;
public interface ResponseListener { void onResponseFailed(String a, int b, java.io.IOException c, byte[] d, java.util.Map e); }
