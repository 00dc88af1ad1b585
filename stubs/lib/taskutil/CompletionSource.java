// Stand-in for GMS TaskCompletionSource as the library code names it (renamed), only the members this project calls.
package taskutil;
public class CompletionSource {
    public void setResult(Object result) {}
}
