/*
 * Flow result carrying an arbitrary value and an integer code.
 */
package flow2;

public final class CodeResult extends FlowResult {
    public final Object value;
    public final int code;

    public CodeResult(Object obj, int i) {
        this.value = obj;
        this.code = i;
    }
}
