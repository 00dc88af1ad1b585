/*
 * Abstract base whose annotation and Companion both point its serialization at q_2.
 */
package gq;

@bq.e_2(with = q_2.class)
public abstract class m_2 {
    public static final l_2 Companion = new l_2();
}
