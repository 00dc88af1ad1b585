// Stand-in for the GMS TaskCompletionSource (renamed library internal), only the members this project calls.
package tasks;
public class CompletionSource {}
