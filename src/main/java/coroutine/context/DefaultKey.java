/*
 * Stateless Key implementation, exposed as one shared INSTANCE.
 */
package coroutine.context;

public final class DefaultKey implements Key {

    public static final DefaultKey INSTANCE = new DefaultKey();
}
