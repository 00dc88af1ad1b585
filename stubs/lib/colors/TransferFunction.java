// Stand-in for a Compose colour-space transfer function (renamed).
package colors;

public interface TransferFunction {
    double applyTransferFunction(double value);
}
