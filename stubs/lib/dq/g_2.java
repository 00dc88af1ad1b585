// Stand-in for kotlinx.serialization SerialDescriptor (obfuscated name), only the members this project calls.
package dq;
public interface g_2 {}
