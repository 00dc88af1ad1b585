// Stand-in for an appcompat decor callback interface (renamed library internal), only the members this project calls.
package widget;
public interface DecorCallback {}
