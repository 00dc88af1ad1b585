// Stand-in for kotlin.Unit (renamed), only the members this project calls.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
