// Stand-in for a Stripe Google Pay result (obfuscated name; canceled), only the members this project calls.
package rj;
public final class m_2 {
    public static final m_2 a = new m_2();
}
