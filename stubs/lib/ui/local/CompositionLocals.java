// Stand-in for Compose's AndroidCompositionLocals (renamed library internal), only the members this project calls.
package ui.local;
public final class CompositionLocals { public static runtime.CompositionLocal localContext; }
