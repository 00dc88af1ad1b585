// Stand-in for recyclerview LinearLayoutManager.SavedState (obfuscated name), only the members this project calls.
package androidx.recyclerview.widget;
public class f0_2 { public int a, t; public boolean F; }
