// Stand-in for a media3 internal Runnable (obfuscated name), only the members this project calls.
package app.media;

public class MediaTask implements Runnable {
    public MediaTask(int kind, Object owner, boolean value) {}
    public void run() {}
}
