// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.media;
public class ScheduledTask { public void cancel() {} public void schedule(long a) {} }
