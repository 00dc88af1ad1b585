// Stand-in for a Compose content lambda (obfuscated name), only the members this project calls.
package app.compose.lambda;
public class f0_2 { public f0_2(int kind, Object a, Object b) {} }
