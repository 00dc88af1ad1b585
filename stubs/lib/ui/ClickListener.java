// Stand-in for a Compose interaction internal (renamed).
package ui;
public interface ClickListener {}
