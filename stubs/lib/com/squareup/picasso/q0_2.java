// Stand-in for a Picasso internal (obfuscated name; not in picasso 2.8 under this name) (Utils), only the members this project calls.
package com.squareup.picasso;

public class q0_2 {
    public static StringBuilder a = new StringBuilder();
}
