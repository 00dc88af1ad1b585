// Stand-in for media3 SubripParser (renamed library internal), only the members this project calls.
package subrip;
public class SubripParser implements subtitle.SubtitleParser {}
