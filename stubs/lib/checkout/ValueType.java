// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package checkout;
public enum ValueType { BOOLEAN, FLOAT, DOUBLE, INTEGER, LONG, STRING, STRING_SET, VALUE_NOT_SET }
