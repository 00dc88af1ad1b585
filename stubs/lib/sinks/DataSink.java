// Stand-in for the okio Sink type (renamed library internal), only the members this project calls.
package sinks;
public class DataSink {}
