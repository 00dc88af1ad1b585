// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package screen;
import zo.c_2;
public final class PageLoader {
    public Object fetch(Object a, Object b, c_2 c) { return null; }
    public Object loadPage(Object a, Object b, c_2 c) { return null; }
    public Object reloadPage(Object a, c_2 c) { return null; }
    public Object refresh(c_2 c) { return null; }
    public Object submit(c_2 c) { return null; }
    public PageLoader() {}
    public PageLoader(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
