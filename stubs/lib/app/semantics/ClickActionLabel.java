// Stand-in for Compose AccessibilityAction (renamed), only the members this project calls.
package app.semantics;
public class ClickActionLabel { public ClickActionLabel(String label, Object action) {} }
