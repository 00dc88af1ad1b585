// Stand-in for a Compose UI node internal (R8-merged library internal) (obfuscated name), only the members this project calls.
package app.compose.lambda;
public class u0_2 { public kotlin.jvm.functions.Function0<Object> X; }
