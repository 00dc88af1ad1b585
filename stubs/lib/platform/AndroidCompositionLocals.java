// Stand-in for Compose AndroidCompositionLocals (renamed), only the members this project calls.
package platform;
public final class AndroidCompositionLocals { public static runtime.CompositionLocal LocalContext; }
