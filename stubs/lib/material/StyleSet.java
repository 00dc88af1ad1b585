// Stand-in for Compose material's Shapes (renamed library internal), only the members this project calls.
package material;
public class StyleSet {}
