// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package foundation;
public class BorderCache { public Object imageSlot, canvasSlot, scopeSlot, borderPath; }
