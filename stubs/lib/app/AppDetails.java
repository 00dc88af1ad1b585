// Stand-in for Stripe AppInfo (renamed library internal), only the members this project calls.
package app;
public class AppDetails { public java.util.Map<String, Object> toParams() { return null; } }
