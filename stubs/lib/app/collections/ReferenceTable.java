// Stand-in for a library weak-reference table (renamed), only the members this project calls.
package app.collections;
public class ReferenceTable {
    public java.lang.ref.Reference<?>[] references;
    public int size;
}
