// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package screen;
import zo.c_2;
public final class MainViewModel {
    public static Object observe(MainViewModel m, c_2 c) { return null; }
    public static Object refresh(MainViewModel m, Object a, c_2 c) { return null; }
    public static Object resolve(MainViewModel m, Object a, c_2 c) { return null; }
    public static Object save(MainViewModel m, Object a, Object b, c_2 c) { return null; }
}
