/*
 * Companion-style holder whose serializer() returns the static field b0_2.a unchanged.
 */
package gq;

public final class y_2 {
    public final bq.a_2 serializer() {
        return b0_2.a;
    }
}
