// Stand-in for a library event runnable (renamed library internal), only the members this project calls.
package app.core;

public class EventTask implements Runnable {
    public EventTask(Object dispatcher, EventInfo info, int kind) {}
    public void run() {}
}
