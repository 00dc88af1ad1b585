// Stand-in for a media3 internal (obfuscated name) (time converter interface), only the members this project calls.
package seeking;

public interface TimeConverter {
    long clampToRange(long timeUs);
}
