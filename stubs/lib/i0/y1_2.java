// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package i0;
public class y1_2 { public y1_2(app.compose.lambda.c1_2 a, float f) {} }
