// Stand-in for a Firebase messaging internal (renamed; not on the class path), only the members this project calls.
package tasks;
public class TaskAwaiter { public static Object await(Object t) throws java.util.concurrent.ExecutionException, InterruptedException { return 500; } }
