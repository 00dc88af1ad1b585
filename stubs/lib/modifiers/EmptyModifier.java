// Stand-in for Compose Modifier.Companion (renamed library internal), only the members this project calls.
package modifiers;
public final class EmptyModifier implements UiModifier { public static final EmptyModifier instance = new EmptyModifier(); }
