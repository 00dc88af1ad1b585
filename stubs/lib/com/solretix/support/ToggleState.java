// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package com.solretix.support;
public final class ToggleState { public int checked; public static void notifyChanged(ToggleState state) {} }
