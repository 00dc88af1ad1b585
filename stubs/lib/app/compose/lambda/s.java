// Stand-in for a Compose pointer-delta holder (obfuscated name), only the members this project calls.
package app.compose.lambda;
public class s { public s(long offset) {} }
