// Stand-in for Compose ParagraphInfo (obfuscated name), only the members this project calls.
package c2;

public class l_2 {
    public Paragraph a;
    public int b, c, d, e;
    public float f, g;
    public int a(int offset) { return 0; }
    public static class Paragraph {
        public Object d;
    }
}
