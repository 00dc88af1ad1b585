// Stand-in for a Stripe 3DS2 challenge dialog (obfuscated name), only the members this project calls.
package hm;
public class w_2 { public android.view.LayoutInflater getLayoutInflater() { return null; } }
