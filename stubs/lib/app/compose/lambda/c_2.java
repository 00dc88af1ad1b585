// Stand-in for a Compose bring-into-view request (R8-merged library internal) (obfuscated name), only the members this project calls.
package app.compose.lambda;
public class c_2 { public kotlin.jvm.functions.Function0<Object> a_3; public kotlin.coroutines.Continuation<Object> b; }
