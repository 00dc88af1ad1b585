// Stand-in for a 3-D Secure SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.solretix.support;
public class setFallbackLineSpacing extends android.view.View { public setFallbackLineSpacing(android.content.Context c) { super(c); } }
