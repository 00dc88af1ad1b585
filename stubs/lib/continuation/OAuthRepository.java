// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package continuation;
public final class OAuthRepository {
    public Object fetchToken(Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation<Object> k) { return null; }
    public Object callApi(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, kotlin.coroutines.Continuation<Object> k) { return null; }
}
