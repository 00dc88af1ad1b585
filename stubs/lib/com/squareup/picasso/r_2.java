// Stand-in for a Picasso internal (obfuscated name; not in picasso 2.8 under this name), only the members this project calls.
package com.squareup.picasso;
public enum r_2 { MICRO, MINI, FULL; public int width, height, androidKind; }
