// Stand-in for lifecycle ViewModelStoreOwner (obfuscated name), only the members this project calls.
package androidx.lifecycle;
public interface f2_2 {}
