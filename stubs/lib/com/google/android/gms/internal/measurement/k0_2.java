// Stand-in for a Firebase measurement internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class k0_2 {}
