// Stand-in for Compose RoundedCornerShape (renamed library internal), only the members this project calls.
package shapes;
public class CornerShape {}
