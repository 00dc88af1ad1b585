// Stand-in for the okio blackhole Sink (renamed library internal), only the members this project calls.
package sinks;
public class DiscardingSink extends DataSink {}
