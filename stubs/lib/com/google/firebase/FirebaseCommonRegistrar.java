// Stand-in for Firebase's FirebaseCommonRegistrar (not on the class path).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) { return value.replace(' ', '_').replace('/', '_'); }
}
