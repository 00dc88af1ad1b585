// Stand-in for a GMS telemetry logging client (renamed library internal), only the members this project calls.
package logging;
public class LoggingClient extends client.BaseClient {}
