/*
 * A property read with no argument, either through get or as a NullaryFunction.
 */
package app.reflect;

import functions.NullaryFunction;

public interface Property0 extends Property, NullaryFunction {
    Object get();
}
