// Stand-in for the GMS wallet client (renamed library internal), only the members this project calls.
package wallet;
public class WalletClient { public Object getService() { return null; } public Object getRequestOptions() { return null; } }
