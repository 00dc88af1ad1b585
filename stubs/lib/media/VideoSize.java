// Stand-in for media3 VideoSize (renamed library internal), only the members this project calls.
package media;

public class VideoSize {
}
