// Stand-in for a Firebase messaging internal (renamed; not on the class path), only the members this project calls.
package app.media;
public class ColorsProvider implements Runnable { public ColorsProvider(android.content.Context a, Object b, java.util.concurrent.CountDownLatch c, int d) {} public void run() {} }
