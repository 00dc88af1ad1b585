// Stand-in for Compose's TextFieldValue (renamed library internal), only the members this project calls.
package textinput;
public class TextValue { public long selection; public Object composition; public Text annotatedText; public static class Text { public String text; } }
