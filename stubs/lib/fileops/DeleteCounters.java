// Stand-in for a commons-io internal (renamed).
package fileops;

public class DeleteCounters {
    public final Counter files = new Counter(), directories = new Counter();

    public static class Counter {
        public long count;
    }
}
