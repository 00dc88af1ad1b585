// Stand-in for a Compose UI focus internal (obfuscated name; focusRequester modifier), only the members this project calls.
package androidx.compose.ui.focus;
public final class a_2 { public static a1.m_2 b(a1.m_2 modifier, app.focus.FocusHandle handle) { return modifier; } }
