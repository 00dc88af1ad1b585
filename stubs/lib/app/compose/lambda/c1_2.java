// Stand-in for a Compose UI internal (R8-merged library internal) (obfuscated name), only the members this project calls.
package app.compose.lambda;
public class c1_2 {}
