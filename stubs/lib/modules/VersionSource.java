// Stand-in for a GMS dynamite version lookup (renamed library internal; not on the class path), only the members this project calls.
package modules;
public interface VersionSource { int getLocalVersion(android.content.Context a, String b); int getRemoteVersion(android.content.Context a, String b, boolean c); }
