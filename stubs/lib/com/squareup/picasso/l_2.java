// Stand-in for a Picasso internal (obfuscated name; not in picasso 2.8 under this name) (DispatcherHandler), only the members this project calls.
package com.squareup.picasso;
import android.os.Handler;

public class l_2 extends Handler {}
