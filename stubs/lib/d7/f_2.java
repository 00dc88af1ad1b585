// Stand-in for navigation FragmentNavigator (obfuscated name), only the members this project calls.
package d7;
public class f_2 { public f_2(android.content.Context c, androidx.fragment.app.FragmentManager m, int id) {} }
