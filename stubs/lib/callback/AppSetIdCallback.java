// Stand-in for the GMS app-set-id result callback binder (renamed library internal), only the members this project calls.
package callback;
public class AppSetIdCallback extends android.os.Binder { public AppSetIdCallback(tasks.TaskSource a) {} }
