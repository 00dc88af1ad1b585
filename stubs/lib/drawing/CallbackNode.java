// Stand-in for a Compose draw-callback node (renamed library internal), only the members this project calls.
package drawing;
public class CallbackNode { public kotlin.jvm.functions.Function1<CallbackScope, Object> callback; }
