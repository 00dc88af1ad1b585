// Stand-in for an androidx accessibility view-command interface (renamed, one-argument form), only the members this project calls.
package accessibility;
public interface ViewCommand { boolean perform(android.view.View view); }
