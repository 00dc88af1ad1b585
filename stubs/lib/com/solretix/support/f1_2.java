// Stand-in for a library internal (obfuscated name), only the members this project calls.
package com.solretix.support;
import android.content.Context;

public class f1_2 {
    public static f1_2 a(Context context) { return new f1_2(); }
    public void d() {}
    public android.app.Dialog e(Object paymentMethod) { return null; }
}
