/*
 * Flow message that wraps one FlowResult so it can be sent as a message.
 */
package flow2;

public final class WrappedResult extends FlowMessage {
    public final FlowResult result;

    public WrappedResult(FlowResult result) {
        this.result = result;
    }
}
