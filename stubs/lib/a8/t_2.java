// Stand-in for androidx.transition Transition (obfuscated name), only the members this project calls.
package a8;

public class t_2 {
    public void a(Object listener) {}
}
