/*
 * Interface combining eq.b_2 and eq.a_2, adding accessors returning b_2 and m_2.
 */
package gq;

public interface k_2 extends eq.b_2, eq.a_2 {
    b_2 j();

    m_2 o();
}
