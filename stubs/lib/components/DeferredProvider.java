// Stand-in for Firebase components OptionalProvider (renamed library internal), only the members this project calls.
package components;

public class DeferredProvider {
    public static final Object NOT_PROVIDED = new Object();
    /** Told the value once it is provided (Firebase's DeferredHandler). */
    public interface Handler { void handle(providers.ValueProvider provider); }

    public Handler handler;
    public Object delegate = NOT_PROVIDED;
}
