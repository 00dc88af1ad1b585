// Stand-in for a Compose lambda (obfuscated name), only the members this project calls.
package app.forms;

public class x0_2 {
    public x0_2(int kind, Object a, Object b) {}
}
