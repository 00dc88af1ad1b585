// Stand-in for a Firebase messaging internal (renamed; not on the class path), only the members this project calls.
package com.google.firebase.iid;
public class FirebaseInstanceIdReceiver { public static java.lang.ref.SoftReference b; public static int a(android.content.Intent i) { return 500; } }
