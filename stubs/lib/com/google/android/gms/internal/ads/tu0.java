// Stand-in for a GMS ads internal interface (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public interface tu0 {
    de.b_2 a_8();
}
