// Stand-in for okio Okio helpers (renamed library internal), only the members this project calls.
package core;
public class Streams { public static sinks.DataSink sinkOf(java.io.OutputStream a) { return null; } }
