// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package saveable;
public class SaveableRegistry { public java.util.function.Predicate<Object> canBeSaved; }
