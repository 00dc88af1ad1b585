// Stand-in for fragment FragmentManagerState (obfuscated name), only the members this project calls.
package androidx.fragment.app;
import java.util.ArrayList;
public class j1_2 { public ArrayList<String> a, t, I; public b_2[] F; public int G; public String H; public ArrayList<c_2> J; public ArrayList<d1_2> K; }
