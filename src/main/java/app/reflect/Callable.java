/*
 * Describes a callable declaration for reflection: invocation by positional arguments or by a map,
 * plus its parameters, return type, visibility and modifier flags.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends Annotated {
    Object call(Object... objArr);

    Object callBy(Map map);

    List getParameters();

    Type getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
