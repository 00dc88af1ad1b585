// Stand-in for a Firebase components internal (renamed).
package ads;

public class AdRequestProvider {
    public AdRequestProvider(java.util.Set<?> modules, AdRequestBuilder builder) {}
}
