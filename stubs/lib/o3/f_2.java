// Stand-in for androidx.core ContentInfoCompat.Compat (obfuscated name; private in the real library), only the members this project calls.
package o3;
public interface f_2 {
    android.content.ClipData c();
    int d();
    android.view.ContentInfo f();
    int g();
}
