// Stand-in for a GMS measurement flags type (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class z6_2 {}
