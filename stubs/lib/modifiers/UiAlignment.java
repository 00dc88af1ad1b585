// Stand-in for Compose Alignment (renamed), only the members this project calls.
package modifiers;
public interface UiAlignment {}
