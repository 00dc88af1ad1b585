// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.media;
public class WorkerComponent { public Object host; public void checkOnWorkerThread() {} public void checkInitialized() {} }
