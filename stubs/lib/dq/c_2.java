// Stand-in for kotlinx.serialization SerialKind (obfuscated name), only the members this project calls.
package dq;
public class c_2 { public static c_2 Q; }
