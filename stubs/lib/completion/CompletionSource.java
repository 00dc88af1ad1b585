// Stand-in for Play services TaskCompletionSource (renamed library internal), only the members this project calls.
package completion;

public class CompletionSource {
    public void setResult(Object result) {}
    public void setException(Exception error) {}
}
