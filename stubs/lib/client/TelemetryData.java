// Stand-in for GMS TelemetryData (renamed library internal), only the members this project calls.
package client;
public class TelemetryData {
    public void writeToParcel(android.os.Parcel parcel, int flags) {}
}
