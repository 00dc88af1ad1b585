// Stand-in for media3 MediaPeriodId (renamed library internal), only the members this project calls.
package source;

public class MediaPeriodId {
    public Object periodUid = new Object();
}
