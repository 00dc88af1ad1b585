// Stand-in for R8-merged library helpers (renamed library internal), only the members this project calls.
package util;
public class CommonUtils { public static android.view.View findChildViewById(int id, android.view.View root) { return root.findViewById(id); } public static Exception toConnectionException(java.io.IOException e, String url) { return e; } public static float horizontalPosition(textfield.TextFieldState.Layout l, int offset, boolean start, boolean reversed) { return 0; } }
