// Stand-in for navigation-compose's DialogNavigator.Destination (renamed library internal), only the members this project calls.
package navcompose;
public class DialogDestination { public kotlin.jvm.functions.Function3<Object, Object, Object, Object> content; }
