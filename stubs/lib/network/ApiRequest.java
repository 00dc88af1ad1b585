// Stand-in for a Stripe API request (renamed library internal), only the members this project calls.
package network;
public class ApiRequest { public String url() { return null; } }
