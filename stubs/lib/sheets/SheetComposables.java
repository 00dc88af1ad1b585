// Stand-in for a Compose bottom-sheet composable (renamed library internal), only the members this project calls.
package sheets;
public final class SheetComposables { public static void sheet(sheetmodel.SheetState s, sheetmodel.SheetColors c, sheetmodel.SheetShape h, composable.ComposableLambda body, composition.Composer k, int f) {} }
