// Stand-in for ZXing's GenericGF (renamed), only the members this project calls; polynomials are app.util.RuntimeHelper kind 21.
package app.scan.field;
import app.util.RuntimeHelper;
public class GaloisField {
    public int[] expTable, logTable;
    public int size, generatorBase;
    public RuntimeHelper zero, one;
    public int multiply(int a, int b) { return 0; }
    public int inverse(int a) { return 0; }
}
