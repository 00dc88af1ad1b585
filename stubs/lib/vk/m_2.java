// Stand-in for a Stripe auth result callback (obfuscated name), only the members this project calls.
package vk;
public class m_2 {
    public m_2() {}
    public m_2(int k, Object p, x.r_2 o) {}
    public void invoke(Object result) {}
}
