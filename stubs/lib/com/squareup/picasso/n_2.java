// Stand-in for a Picasso internal (obfuscated name; not in picasso 2.8 under this name) (Dispatcher), only the members this project calls.
package com.squareup.picasso;

public class n_2 {
    public Object i;
}
