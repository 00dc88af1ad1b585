// Stand-in for a library runnable (obfuscated name).
package androidx.fragment.app;

public class h_2 implements Runnable {
    @Override
    public void run() {}
}
