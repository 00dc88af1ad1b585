// Stand-in for androidx.databinding ViewDataBinding (obfuscated name; data binding is not on the class path), only the members this project calls.
package androidx.databinding;
public class a0_2 {}
