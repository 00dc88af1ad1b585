// Stand-in for media3 Loader error actions (renamed library internal), only the members this project calls.
package loader;
public class LoaderActions { public static com.google.android.gms.internal.ads.b8_2 NO_RETRY; }
