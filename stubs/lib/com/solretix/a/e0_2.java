// Stand-in for a kotlinx.serialization internal (obfuscated name), only the members this project calls.
package com.solretix.a;
public final class e0_2 {}
