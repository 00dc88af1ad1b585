// Stand-in for Compose PointerInputScope (obfuscated name), only the members this project calls.
package p1;
public interface n0 {}
