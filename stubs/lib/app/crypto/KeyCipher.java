// Stand-in for a PayPal crypto internal (renamed), only the members this project calls.
package app.crypto;
public class KeyCipher {
    public KeyCipher(int kind) {}
    public String encrypt(String s) { return null; }
}
