// Stand-in for a form field's parsed value (renamed library internal), only the members this project calls.
package format;
public class ParsedValue { public boolean isComplete() { return false; } }
