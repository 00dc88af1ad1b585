// Stand-in for androidx.core WindowInsetsCompat (obfuscated name and members), only the members this project calls.
package app.support;
public class h2_2 {
    public int a() { return 0; }
    public int b() { return 0; }
    public int c() { return 0; }
}
