// Stand-in for a library internal that flushes pending work (renamed), only the members this project calls.
package flushing;
public interface Flusher { void flush(); }
