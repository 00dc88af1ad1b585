// Stand-in for Compose Modifier (renamed), only the members this project calls.
package ui;
public interface Modifier {}
