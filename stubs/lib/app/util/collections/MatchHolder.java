// Stand-in for kotlin.text MatcherMatchResult (renamed library internal), only the members this project calls.
package app.util.collections;
public class MatchHolder { public java.util.regex.Matcher matcher; }
