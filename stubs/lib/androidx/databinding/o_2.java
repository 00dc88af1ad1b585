// Stand-in for androidx.databinding ObservableReference (obfuscated name; data binding is not on the class path), only the members this project calls.
package androidx.databinding;
public interface o_2 {
    void j(Object listener);
    void k(Object listener);
    void r(androidx.lifecycle.k0_2 owner);
}
