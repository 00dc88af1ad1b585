// Stand-in for navigation-compose's ComposeNavigator.Destination (renamed library internal), only the members this project calls.
package navcompose;
public class ScreenDestination { public kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> content; }
