// Stand-in for recyclerview StaggeredGridLayoutManager.SavedState (obfuscated name), only the members this project calls.
package androidx.recyclerview.widget;
public class z1_2 { public int a, t, F, H; public int[] G, I; public boolean K, L, M; public java.util.List J; }
