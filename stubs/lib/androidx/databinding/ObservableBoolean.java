// Stand-in for databinding-runtime ObservableBoolean (library not served), only the members this project calls.
package androidx.databinding;
public class ObservableBoolean { public ObservableBoolean(boolean value) {} }
