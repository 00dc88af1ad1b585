// Stand-in for a media3 internal (obfuscated name) (MediaLoadData), only the members this project calls.
package media;

public class MediaRecord {
    public int type;
}
