// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package androidx.compose.foundation.layout;
public final class d_2 { public static a1.m_2 f(a1.m_2 m, float h) { return m; } public static a1.m_2 o(a1.m_2 m, float w) { return m; } }
