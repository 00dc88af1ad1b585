// Stand-in for Compose's RoundedCornerShape factory (renamed library internal), only the members this project calls.
package shapes;
public final class MatchHolder { public static CornerShape shape(int dp) { return new CornerShape(); } }
