// Stand-in for a pending HTTP result (renamed library internal), only the members this project calls.
package http;
public class PendingResult {}
