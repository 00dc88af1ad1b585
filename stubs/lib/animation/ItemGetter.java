// Stand-in for a Compose animation internal (renamed): the animation-spec type.
package animation;
public interface ItemGetter {}
