/*
 * Concrete LiveData subclass with an empty constructor and one that seeds an initial value.
 */
package androidx.lifecycle;

public class w0_2 extends LiveData {
    public w0_2() {
    }

    public w0_2(Object obj) {
        super(obj);
    }
}
