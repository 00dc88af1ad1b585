// Stand-in for media3 Mp4WebvttParser (renamed library internal), only the members this project calls.
package mp4;
public class Mp4VttParser implements subtitle.SubtitleParser { public Mp4VttParser(int a) {} }
