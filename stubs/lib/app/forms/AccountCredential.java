// Stand-in for a Stripe Link account credential (renamed library internal), only the members this project calls.
package app.forms;
public class AccountCredential {
    public String id, label;
    public zk.i3 details;
    public Boolean flag;
    public static android.os.Parcelable.Creator<AccountCredential> CREATOR;
    public AccountCredential(String id, app.model.Location l, String label, Boolean flag) { this.id = id; this.label = label; this.flag = flag; }
    public AccountCredential(String id, zk.i3 details, String label, Boolean flag) { this.id = id; this.details = details; this.label = label; this.flag = flag; }
}
