// Stand-in for androidx.core ActivityOptionsCompat's platform wrapper (obfuscated name; the real one is private), only the constructor this project calls.
package com.solretix.support;
public class i0_2 extends androidx.core.app.ActivityOptionsCompat {
    public i0_2(android.app.ActivityOptions options) {}
}
