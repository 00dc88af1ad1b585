// Stand-in for androidx.databinding WeakPropertyListener (obfuscated name; data binding is not on the class path), only the members this project calls.
package androidx.databinding;
public class w_2 { public b0_2 a; public w_2(a0_2 a, int b, java.lang.ref.ReferenceQueue c) {} }
