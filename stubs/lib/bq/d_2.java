// Stand-in for a kotlinx.serialization polymorphic serializer (obfuscated name), only the members this project calls.
package bq;
public class d_2 { public Object a; }
