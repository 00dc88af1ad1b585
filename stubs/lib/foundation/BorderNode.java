// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package foundation;
public class BorderNode { public float borderWidth; public graphics.OutlineShape shape; public Object brush; public BorderCache cache; }
