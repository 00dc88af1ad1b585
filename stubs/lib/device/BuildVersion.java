// Stand-in for a library SDK-level holder (renamed), only the members this project calls.
package device;
public class BuildVersion { public static int sdkInt = android.os.Build.VERSION.SDK_INT; }
