// Stand-in for an OkHttp internal (renamed).
package calls;

public class FailureTracker {
    public void trackFailure(java.io.IOException e) {}
}
