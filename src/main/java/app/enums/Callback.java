/*
 * Single-method callback: execute takes no arguments and returns nothing.
 */
package app.enums;

public interface Callback {
	void execute();
}
