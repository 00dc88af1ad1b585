// Stand-in for fragment FragmentManager.LaunchedFragmentInfo (obfuscated name), only the members this project calls.
package androidx.fragment.app;
public class d1_2 { public static android.os.Parcelable.Creator<d1_2> CREATOR; public String a; public int t; }
