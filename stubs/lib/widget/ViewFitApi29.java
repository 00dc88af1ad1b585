// Stand-in for appcompat ViewUtils Api29Impl (renamed library internal), only the members this project calls.
package widget;
public class ViewFitApi29 { public static void computeFit(android.view.View a, android.graphics.Rect b, android.graphics.Rect c) {} }
