// Stand-in for a Stripe Link auth state (renamed library internal), only the members this project calls.
package app.forms;
public class AuthState { public static android.os.Parcelable.Creator<AuthState> CREATOR; public AuthState(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {} }
