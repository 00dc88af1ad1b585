// Stand-in for a media3/ExoPlayer internal (renamed).
package signals;

public interface Evaluator {
    void invoke(Object listener);
}
