// Stand-in for androidx.lifecycle coroutine-scope helpers as R8 merged them (obfuscated name; i = viewModelScope, h = lifecycleScope), only the members this project calls.
package androidx.lifecycle;
public final class q1_2 {
    public static Object i(Object viewModel) { return null; }
    public static Object h(Object owner) { return null; }
    public static LifecycleOwner f(android.view.View v) { return ViewTreeLifecycleOwner.get(v); }
    public static void l(android.view.View v, LifecycleOwner o) { ViewTreeLifecycleOwner.set(v, o); }
    public static ViewModelStoreOwner g(android.view.View v) { return ViewTreeViewModelStoreOwner.get(v); }
    public static void m(android.view.View v, ViewModelStoreOwner o) { ViewTreeViewModelStoreOwner.set(v, o); }
}
