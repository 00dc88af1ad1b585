// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package signal;
public final class Completion { public static final Completion INSTANCE = new Completion(); }
