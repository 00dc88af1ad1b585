// Stand-in for an okhttp FaultHidingSink (renamed library internal), only the members this project calls.
package filecache;
public class ErrorGuardingSink extends sinks.DataSink { public ErrorGuardingSink(sinks.DataSink a, Runnable b) {} }
