// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (LogEventDropped.Reason), only the members this project calls.
package metrics;

public enum EventPriority { MESSAGE_TOO_OLD }
