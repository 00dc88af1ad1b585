// Stand-in for a library interface (renamed), only the members this project calls.
package app.insets;
public interface InsetsListener {
    int countLessThan(int value);
    int getIntAt(int index);
    void release();
    app.scope.Scope getScope();
}
