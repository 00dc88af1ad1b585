// Stand-in for a Compose DisposableEffect result (obfuscated name), only the members this project calls.
package c0;
public class h1_2 { public h1_2(int kind, Object a, Object b) {} }
