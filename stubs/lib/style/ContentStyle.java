// Stand-in for a UI content style (renamed library internal), only the members this project calls.
package style;
public class ContentStyle { public static ContentStyle DEFAULT; }
