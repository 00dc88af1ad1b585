// Stand-in for a Picasso internal (obfuscated name; not in picasso 2.8 under this name), only the members this project calls.
package com.squareup.picasso;
public abstract class i_2 extends i0_2 { public final android.content.Context b; public i_2(android.content.Context c, int k) { b = c; } }
