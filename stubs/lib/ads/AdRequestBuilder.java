// Stand-in for a Firebase components internal (renamed).
package ads;

public class AdRequestBuilder {
    public static AdRequestBuilder instance;

    public AdRequestBuilder(int kind) {}
}
