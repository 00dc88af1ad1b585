// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package modules;
public interface ModuleSelectionPolicy {
    com.google.android.gms.internal.ads.k_2 selectModule(android.content.Context c, String id, ModuleVersions v);
}
