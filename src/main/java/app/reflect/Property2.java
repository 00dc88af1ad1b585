/*
 * A property that is also a BinaryFunction and adds no members.
 */
package app.reflect;

import functions.BinaryFunction;

public interface Property2 extends Property, BinaryFunction {
}
