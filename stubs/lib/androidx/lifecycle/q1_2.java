// Stand-in for androidx.lifecycle coroutine-scope helpers as R8 merged them (obfuscated name; i = viewModelScope, h = lifecycleScope), only the members this project calls.
package androidx.lifecycle;
public final class q1_2 {
    public static Object i(Object viewModel) { return null; }
    public static Object h(Object owner) { return null; }
}
