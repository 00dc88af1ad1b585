// Stand-in for a Stripe 3DS2 internal (renamed).
package messaging;

public class JweMessageDecoder {
    public boolean checkCounter;
    public byte counter;
}
