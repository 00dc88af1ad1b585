// Stand-in for Compose Modifier.Companion (renamed library internal), only the members this project calls.
package app.ui;
public final class ModifierRoot { public static final a1.m_2 instance = a1.j.b; }
