// Stand-in for a Compose state provider lambda (renamed library internal), only the members this project calls.
package app.compose.lambda;
public class StateLambda { public Object invoke() { return null; } public StateLambda(Object s, int kind) {} }
