// Stand-in for a Stripe auth result callback (obfuscated name), only the members this project calls.
package vk;
public class m_2 {
    public void invoke(Object result) {}
}
