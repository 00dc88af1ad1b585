// Stand-in for a Play Core TaskCompletionSource (renamed library internal), only the members this project calls.
package tasks;

public class TaskSource {
}
