// Stand-in for androidx LocaleListCompat (obfuscated name), only the members this project calls.
package j3;
public class l_2 {
    public java.util.List a = new java.util.ArrayList();
    public static l_2 c() { return new l_2(); }
}
