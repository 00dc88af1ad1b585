// Stand-in for a Stripe Link configuration (renamed library internal), only the members this project calls.
package app.model;
public class PlaybackConfig { public static android.os.Parcelable.Creator<PlaybackConfig> CREATOR; }
