// Stand-in for a Firebase measurement component (renamed library internal), only the members this project calls.
package analytics;
public class LogDispatcher extends core.Component {}
