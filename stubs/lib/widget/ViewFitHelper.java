// Stand-in for appcompat ViewUtils (renamed library internal), only the members this project calls.
package widget;
public class ViewFitHelper { public static boolean methodLookedUp; public static java.lang.reflect.Method fitMethod; }
