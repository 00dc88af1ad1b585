// Stand-in for a PayPal auth SDK error type (renamed), only the members this project calls.
package app.token;
public class ErrorInfo { public String detail; }
