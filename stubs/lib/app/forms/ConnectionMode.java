// Stand-in for a Stripe Link connection mode enum (renamed library internal), only the members this project calls.
package app.forms;
public enum ConnectionMode implements android.os.Parcelable { ; public static final Creator<ConnectionMode> CREATOR = null; public int describeContents() { return 0; } public void writeToParcel(android.os.Parcel out, int flags) {} }
