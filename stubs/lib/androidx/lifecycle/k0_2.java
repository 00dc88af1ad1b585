// Stand-in for an androidx.lifecycle owner type as data binding's obfuscated code names it, only the members this project calls.
package androidx.lifecycle;
public interface k0_2 {}
