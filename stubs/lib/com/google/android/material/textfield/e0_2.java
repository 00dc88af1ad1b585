// Stand-in for a library interface (obfuscated name); no member of it is called.
package com.google.android.material.textfield;

public interface e0_2 {}
