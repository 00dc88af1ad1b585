// Stand-in for Firebase components OptionalProvider (renamed library internal), only the members this project calls.
package components;

public class DeferredProvider {
    public static final Object NOT_PROVIDED = new Object();
    public Object handler;
    public Object delegate = NOT_PROVIDED;
}
