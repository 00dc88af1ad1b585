// Stand-in for appcompat ActionMenuPresenter internals (obfuscated name; the real fields are not public), only the members this project calls.
package p;
public class k_2 {
    public androidx.appcompat.view.menu.MenuBuilder F;
    public androidx.appcompat.view.menu.MenuPresenter.Callback H;
    public int b0;
    public boolean f() { return false; }
}
