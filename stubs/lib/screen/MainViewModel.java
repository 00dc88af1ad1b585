// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package screen;
import zo.c_2;
public final class MainViewModel {
    public static Object observe(MainViewModel m, c_2 c) { return null; }
    public static Object refresh(MainViewModel m, Object a, c_2 c) { return null; }
    public static Object resolve(MainViewModel m, Object a, c_2 c) { return null; }
    public static Object save(MainViewModel m, Object a, Object b, c_2 c) { return null; }
    public MainViewModel() {}
    public MainViewModel(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) {}
}
