// Stand-in for a kotlinx.serialization internal (obfuscated name), only the members this project calls.
package bq;
public @interface e_2 { Class<?> with(); }
