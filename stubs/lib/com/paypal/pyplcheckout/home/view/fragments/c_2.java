// Stand-in for an obfuscated library lambda (media3 audio-focus change, kind 3), only the members this project calls.
package com.paypal.pyplcheckout.home.view.fragments;

public class c_2 implements Runnable {
    public c_2(int focusChange, int kind, Object owner) {}
    public void run() {}
}
