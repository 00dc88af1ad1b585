// Stand-in for androidx.databinding CreateWeakListener (obfuscated name; data binding is not on the class path), only the members this project calls.
package androidx.databinding;
public interface e_2 { b0_2 k(a0_2 a, int b, java.lang.ref.ReferenceQueue<a0_2> c); }
