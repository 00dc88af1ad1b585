// Stand-in for recyclerview StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (obfuscated name), only the members this project calls.
package androidx.recyclerview.widget;
public class y1_2 { public int a, t; public int[] F; public boolean G; }
