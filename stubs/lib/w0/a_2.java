// Stand-in for Compose ComposableLambda (obfuscated name), only the members this project calls.
package w0;
public interface a_2 { Object invoke(Object a, Object b, int c); }
