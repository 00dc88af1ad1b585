// Stand-in for a Compose lambda holder (renamed), only the members this project calls.
package app.ui;
public final class ComposeLambda { public static final Object KIND_ZERO = null, KIND_ONE = null, KIND_TWO = null; }
