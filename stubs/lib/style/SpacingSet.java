// Stand-in for a UI spacing set (renamed library internal), only the members this project calls.
package style;
public class SpacingSet {}
