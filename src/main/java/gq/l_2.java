/*
 * Companion object for m_2 whose serializer() returns the static field q_2.a.
 */
package gq;

public final class l_2 {
    public final bq.a_2 serializer() {
        return q_2.a;
    }
}
