// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package support;
import coroutine.context.*;
public final class ElementDefaults {
    public static CoroutineContext plus(Element e, CoroutineContext c) { return null; }
    public static Element get(Element e, Key k) { return null; }
    public static CoroutineContext minusKey(Element e, Key k) { return null; }
}
