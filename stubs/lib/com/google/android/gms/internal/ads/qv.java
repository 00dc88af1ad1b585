// Stand-in for the YouTube player WebChromeClient (obfuscated library internal), only the members this project calls.
package com.google.android.gms.internal.ads;
public class qv extends android.webkit.WebChromeClient { public qv(Object player) {} }
