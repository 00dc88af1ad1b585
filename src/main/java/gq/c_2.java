/*
 * Companion-style holder whose serializer() returns the static field f_2.a unchanged.
 */
package gq;

public final class c_2 {
    public final bq.a_2 serializer() {
        return f_2.a;
    }
}
