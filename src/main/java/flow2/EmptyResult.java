/*
 * Flow result without payload, shared through the EMPTY instance so reference comparisons can
 * match it.
 */
package flow2;

public final class EmptyResult extends FlowResult {
    public static final EmptyResult EMPTY = new EmptyResult();
}
