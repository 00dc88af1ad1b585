// Stand-in for a library internal (obfuscated name), an Activity, only the members this project calls.
package com.solretix.support;
import android.app.Activity;

public class setTextLocale extends Activity {}
