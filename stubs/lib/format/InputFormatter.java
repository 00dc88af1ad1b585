// Stand-in for a form field's input parser (renamed library internal), only the members this project calls.
package format;
public class InputFormatter { public Object parse(String text) { return null; } }
