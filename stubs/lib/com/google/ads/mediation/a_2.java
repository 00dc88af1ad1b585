// Stand-in for a Stripe PaymentSheet interactor that R8 placed under this name (obfuscated library internal), only the members this project calls.
package com.google.ads.mediation;
public class a_2 {
    public Object m, g;
    public boolean a;
    public void b() {}
}
