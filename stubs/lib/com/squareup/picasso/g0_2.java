// Stand-in for a Picasso internal (obfuscated name; not in picasso 2.8 under this name), only the members this project calls.
package com.squareup.picasso;
public class g0_2 { public android.net.Uri a; public int d, e; public boolean a() { return false; } }
