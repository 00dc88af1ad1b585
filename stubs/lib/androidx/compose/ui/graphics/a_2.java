// Stand-in for a Compose UI graphics internal (obfuscated name; graphicsLayer modifier), only the members this project calls.
package androidx.compose.ui.graphics;
public final class a_2 { public static Object a(Object modifier, kotlin.jvm.functions.Function1<?, ?> block) { return modifier; } }
