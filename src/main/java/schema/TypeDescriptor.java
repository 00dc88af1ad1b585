/*
 * Describes a type by kind, name, flags and annotations, plus each element's name, optionality,
 * nested descriptor and annotations, looked up by index; indexOfName goes from a name back to its
 * index.
 */
package schema;

import common.ArrayUtils;

import java.util.List;

public interface TypeDescriptor {
    ArrayUtils getKind();

    String getName();

    boolean isInline();

    boolean isNullable();

    List getAnnotations();

    int getElementCount();

    String getElementName(int index);

    boolean isElementOptional(int index);

    TypeDescriptor getElementDescriptor(int index);

    List getElementAnnotations(int index);

    int indexOfName(String name);
}
