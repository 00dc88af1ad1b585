// Stand-in for a Firebase messaging internal (renamed).
package messaging;

public class TaskRegistry {
    public Object entries;
}
