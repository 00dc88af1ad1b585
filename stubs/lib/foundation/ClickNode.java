// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package foundation;
public class ClickNode { public boolean enabled; public kotlin.jvm.functions.Function0<Object> onClick; }
