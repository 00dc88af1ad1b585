// Stand-in for a Stripe Link account location (renamed library internal), only the members this project calls.
package app.model;
public class Location { public static android.os.Parcelable.Creator<Location> CREATOR; }
