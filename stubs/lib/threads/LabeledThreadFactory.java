// Stand-in for a Firebase messaging internal (renamed; not on the class path), only the members this project calls.
package threads;
public class LabeledThreadFactory implements java.util.concurrent.ThreadFactory { public LabeledThreadFactory(String a, int b) {} public Thread newThread(Runnable r) { return new Thread(r); } }
