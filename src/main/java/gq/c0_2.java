/*
 * Companion object for d0_2 whose serializer() returns the static field e0_2.a.
 */
package gq;

public final class c0_2 {
    public final bq.a_2 serializer() {
        return e0_2.a;
    }
}
