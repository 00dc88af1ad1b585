// Stand-in for a Stripe card number field controller (obfuscated name), only the members this project calls.
package mm;
public class s1_2 { public boolean M; public Fld T; public static class Fld { public Acct a() { return null; } } public static class Acct { public Card F; } public static class Card { public jk.l_2 brand; } }
