// Stand-in for a Compose frame-clock awaiter (renamed library internal), only the members this project calls.
package request;
public class PendingRequest { public coroutines.ResumableContinuation continuation; }
