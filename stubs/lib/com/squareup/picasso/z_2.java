// Stand-in for a Picasso internal (obfuscated name; not in picasso 2.8 under this name), only the members this project calls.
package com.squareup.picasso;
public enum z_2 { NETWORK, DISK }
