// Stand-in for kotlin Unit (renamed library internal), only the members this project calls.
package lang;
public class UnitValue { public static UnitValue INSTANCE; }
