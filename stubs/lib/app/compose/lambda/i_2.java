// Stand-in for a kotlinx.serialization descriptor builder lambda (R8-merged library internal) (obfuscated name), only the members this project calls.
package app.compose.lambda;
public class i_2 { public i_2(Object a, int k) {} }
