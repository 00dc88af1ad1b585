// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil (renamed; androidx.webkit is not on the class path), only the members this project calls.
package boundary;
public final class BoundaryProxies {
    public static Object create(Class<?> type, java.lang.reflect.InvocationHandler handler) { return null; }
}
