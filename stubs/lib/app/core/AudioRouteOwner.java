// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package app.core;
public final class AudioRouteOwner { public static void updateRouting(AudioRouteOwner owner, android.media.AudioRouting routing) {} }
