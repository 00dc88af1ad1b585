/*
 * Named listener type adding no members to the interface it extends.
 */
package app.listeners;

public interface ScreenListener extends gj.a_2 {
}
