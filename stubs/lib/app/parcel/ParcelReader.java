// Stand-in for a library internal (renamed), only the members this project calls.
package app.parcel;
public final class ParcelReader { public static Object read(Object key, boolean value, Object config, boolean disabled) { return null; } }
