// Stand-in for a Compose runtime internal (renamed), only the members this project calls.
package app.settings;
public final class SettingsFactory { public static final SettingsFactory INSTANCE = new SettingsFactory(); }
