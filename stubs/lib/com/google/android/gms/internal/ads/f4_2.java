// Stand-in for media3 IllegalSeekPositionException (obfuscated name), only what PlayerFragment calls.
package com.google.android.gms.internal.ads;

public class f4_2 extends IllegalStateException {}
