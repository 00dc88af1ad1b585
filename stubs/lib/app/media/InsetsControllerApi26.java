// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.media;
public class InsetsControllerApi26 implements Runnable {
    public InsetsControllerApi26(Object a, Object b, String c, String d, Object e, boolean f) {}
    public InsetsControllerApi26(Object a, String b, String c, Object d, boolean e, Object f) {}
    public void run() {}
}
