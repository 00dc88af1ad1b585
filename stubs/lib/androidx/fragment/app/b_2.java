// Stand-in for fragment BackStackRecordState (obfuscated name), only the members this project calls.
package androidx.fragment.app;
public class b_2 { public static android.os.Parcelable.Creator<b_2> CREATOR; public b_2(android.os.Parcel p) {} }
