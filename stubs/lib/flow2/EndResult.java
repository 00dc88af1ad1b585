// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package flow2;
public final class EndResult extends FlowResult {}
