// Stand-in for a Picasso internal (obfuscated name; not in picasso 2.8 under this name), only the members this project calls.
package com.squareup.picasso;
public abstract class i0_2 { public abstract boolean b(g0_2 d); public abstract results.RequestResult e(g0_2 d, int p) throws java.io.IOException; public static android.graphics.BitmapFactory.Options c(g0_2 d) { return null; } public static void a(int a, int b, int c, int d, android.graphics.BitmapFactory.Options o, g0_2 r) {} public int d() { return 0; } public boolean f(android.net.NetworkInfo i) { return false; } }
