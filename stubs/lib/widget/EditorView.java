// Stand-in for an androidx.core internal (obfuscated name) (the View receiving IME content), only the members this project calls.
package widget;

public class EditorView {}
