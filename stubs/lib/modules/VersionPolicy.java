// Stand-in for a GMS dynamite VersionPolicy (renamed library internal; not on the class path), only the members this project calls.
package modules;
public interface VersionPolicy { com.google.android.gms.internal.ads.k_2 selectModule(android.content.Context a, String b, VersionSource c); }
