/*
 * Pairs each theme choice with an int code: Dark 1, Light 2.
 */
package ui.theme;

public enum ThemeMode {
  Dark(1),
  Light(2);

  private final int value;

  ThemeMode(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }
}
