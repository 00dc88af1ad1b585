// Stand-in for Navigation NavBackStackEntry as a Compose internal sees it (obfuscated name), only the members this project calls.
package a7;
public class l_2 { public Reg K; public static class Reg { public void a(Object observer) {} } }
