// Stand-in for media3 TtmlParser (renamed library internal), only the members this project calls.
package ttml;
public class TtmlParser implements subtitle.SubtitleParser {}
