// Stand-in for the media3 SubtitleParser interface (renamed library internal), only the members this project calls.
package subtitle;
public interface SubtitleParser {}
