// Stand-in for Compose AnnotatedString.Range (obfuscated name), only the members this project calls.
package c2;
public class e_2<T> { public T a; }
