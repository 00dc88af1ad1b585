// Stand-in for a Compose foundation-layout padding helper (obfuscated name), only the members this project calls.
package androidx.compose.foundation.layout;
public final class a_2 { public static a1.m_2 m(a1.m_2 m, float s, float t, float e, float b, int mask) { return m; } public static a1.m_2 k(a1.m_2 m, float h, float v, int mask) { return m; } public static a1.m_2 i(a1.m_2 m, int all) { return m; } public static ui.Modifier j(ui.Modifier m, float h, float v) { return m; } public static ui.Modifier m(ui.Modifier m, float s, float t, float e, float b, int mask) { return m; } }
