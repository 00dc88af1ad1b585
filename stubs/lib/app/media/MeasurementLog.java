// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.media;
public class MeasurementLog { public MeasurementLog info, error, verbose; public void record(Object a, String b) {} public void write(String a) {} public void writeWith(Object a, String b) {} }
