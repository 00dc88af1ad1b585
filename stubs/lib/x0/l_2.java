// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package x0;
public class l_2 { public kotlin.jvm.functions.Function2<Object, Object, Object> a; }
