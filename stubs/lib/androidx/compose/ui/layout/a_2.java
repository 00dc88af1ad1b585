// Stand-in for a Compose layout modifier helper (obfuscated name), only the members this project calls.
package androidx.compose.ui.layout;
public class a_2 { public static Object b(a1.m_2 m, Object f) { return null; } }
