// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package gj;
public final class d_2 { public Object create(Object params, java.util.Map map) { return null; } 
    public d_2() {}
    public d_2(Object a, Object b, Object c, Object d, Object e) {}
}
