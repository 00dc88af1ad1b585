// Stand-in for a Compose platform internal holding a callback (renamed), only the members this project calls.
package platform;
public class ActionHolder { public kotlin.jvm.functions.Function0<?> callback; }
