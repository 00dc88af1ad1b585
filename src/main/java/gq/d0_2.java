/*
 * Abstract m_2 subclass whose toString returns abstract g(); annotation and Companion point
 * serialization at e0_2.
 */
package gq;

@bq.e_2(with = e0_2.class)
public abstract class d0_2 extends m_2 {
    public static final c0_2 Companion = new c0_2();

    @Override
    public String toString() {
        return g();
    }

    public abstract String g();
}
