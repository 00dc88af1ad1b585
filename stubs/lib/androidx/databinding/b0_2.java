// Stand-in for androidx.databinding WeakListener (obfuscated name; data binding is not on the class path), only the members this project calls.
package androidx.databinding;
public class b0_2 {
    public b0_2(a0_2 binding, int localFieldId, o_2 observable, java.lang.ref.ReferenceQueue queue) {}
}
