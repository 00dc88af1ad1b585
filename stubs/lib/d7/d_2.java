// Stand-in for navigation DialogFragmentNavigator (obfuscated name), only the members this project calls.
package d7;
public class d_2 { public d_2(android.content.Context c, androidx.fragment.app.FragmentManager m) {} }
