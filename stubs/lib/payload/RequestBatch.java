// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (BatchedLogRequest), only the members this project calls.
package payload;

public class RequestBatch {}
