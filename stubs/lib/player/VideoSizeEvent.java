// Stand-in for a media3 listener event lambda (renamed library internal), only the members this project calls.
package player;

public class VideoSizeEvent {
    public VideoSizeEvent(Object size) {}
}
