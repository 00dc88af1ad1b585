// Stand-in for a media3 internal (obfuscated name) (analytics EventTime), only the members this project calls.
package analytics;

public class PlayerState {
    public Object periodId, position;
}
