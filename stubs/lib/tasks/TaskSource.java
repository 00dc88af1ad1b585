// Stand-in for Play Core TaskCompletionSource (renamed library internal; Play Core is not on the class path), only the members this project calls.
package tasks;

public class TaskSource {
}
