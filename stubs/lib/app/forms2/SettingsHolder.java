// Stand-in for a library internal (renamed), only the members this project calls.
package app.forms2;
public class SettingsHolder { public Object config; public boolean enabled; }
