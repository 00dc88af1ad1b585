// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package modules;
public interface ModuleVersions {
    int localVersion(android.content.Context c, String id);
    int remoteVersion(android.content.Context c, String id, boolean b);
}
