/*
 * Abstract subclass of AbstractState that adds no members of its own.
 */
package screen;

public abstract class ViewStateBase extends AbstractState {
}
