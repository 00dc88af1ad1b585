// Stand-in for an AppAuth internal (renamed).
package authflow;

public class CodeExchangeTask {
    public CodeExchangeTask(CodeExchangeRequest request, CodeExchangeCallback callback) {}

    public void execute() {}
}
