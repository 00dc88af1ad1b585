// Stand-in for fragment BackStackState (obfuscated name), only the members this project calls.
package androidx.fragment.app;
public class c_2 { public static android.os.Parcelable.Creator<c_2> CREATOR; public c_2(android.os.Parcel p) {} }
