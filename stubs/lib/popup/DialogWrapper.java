// Stand-in for Compose's DialogWrapper (renamed library internal), only the members this project calls.
package popup;
public class DialogWrapper { public androidx.activity.Cancellable dispatcher; public void dismiss() {} }
