// Stand-in for a GMS telemetry logging service proxy (renamed library internal), only the members this project calls.
package logging;
public class LoggingService extends com.google.android.gms.internal.ads.qc_2 {}
