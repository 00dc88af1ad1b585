/*
 * A Callable that is also a Callback and exposes the function's modifier flags.
 */
package app.reflect;

import app.common.Callback;

public interface Function extends Callable, Callback {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
