// Stand-in for Stripe CardBrand (obfuscated name), only the members this project calls.
package jk;
public enum l_2 { Unknown; public String code, displayName; public int icon; }
