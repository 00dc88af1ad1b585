/*
 * Builds a table from ValueType ordinals to case numbers 1 through 8, so code can switch on a
 * ValueType by looking up its ordinal.
 */
package fieldmap;

import checkout.ValueType;

public abstract class ValueTypeMapping {
    // Maps each ValueType ordinal to its switch case index.
    public static final int[] SWITCH_MAP;

    static {
        // Sized from values() so every constant has a slot; any constant not assigned below keeps
        // the default 0.
        int[] ordinals = new int[ValueType.values().length];
        // Case numbers start at 1: BOOLEAN is 1 and STRING is 6.
        ordinals[ValueType.BOOLEAN.ordinal()] = 1;
        ordinals[ValueType.FLOAT.ordinal()] = 2;
        ordinals[ValueType.DOUBLE.ordinal()] = 3;
        ordinals[ValueType.INTEGER.ordinal()] = 4;
        ordinals[ValueType.LONG.ordinal()] = 5;
        ordinals[ValueType.STRING.ordinal()] = 6;
        ordinals[ValueType.STRING_SET.ordinal()] = 7;
        ordinals[ValueType.VALUE_NOT_SET.ordinal()] = 8;
        SWITCH_MAP = ordinals;
    }
}
