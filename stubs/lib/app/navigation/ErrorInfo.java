// Stand-in for a media3/ExoPlayer internal (renamed).
package app.navigation;

public class ErrorInfo {
    public final int errorCode, subErrorCode;

    public ErrorInfo(int errorCode, int subErrorCode, int kind) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
    }
}
