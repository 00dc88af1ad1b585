// Stand-in for a JSON writer internal (renamed library internal), only the members this project calls.
package output;
public class WriterStyle {
    public interface KeyPolicy { boolean mustQuote(String s); }
    public interface Escaper { void escape(String s, StringBuilder b); }
    public KeyPolicy keyPolicy;
    public Escaper escaper;
    public void writeString(String s, StringBuilder b) {}
}
